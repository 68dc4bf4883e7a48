/*
 * Builds the launcher screen as a pager whose adapter creates each page on demand by passing its
 * position to SuperAwesomeCardFragment.newInstance.
 */
package me.lorlaza.gmdiet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

// The launcher: pages through the veg plan, the non-veg plan and the about page.
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SuperAwesomeCardFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                // Fixes the pager at three pages, so newInstance only ever receives positions 0 to
                // 2; the tests expect them to be the veg, non-veg and about pages in that order.
                return 3;
            }
        });
    }
}
