/*
 * Drives the launcher activity under Robolectric to check that its three pages show up and that
 * each day button and full-list button opens a dialog with the right title and string array. It
 * also checks that the analytics lines reach the log and that recreation keeps the selected page.
 * Each test gets a fresh activity through the controller field, and the helpers switch page and
 * flush the main looper before looking up views.
 */
package me.lorlaza.gmdiet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

// The app's jobs, run from its launcher activity.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own activity; setup() takes
     * it through create, start and resume so its views exist.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();

    private ViewPager pager() {
        return controller.get().findViewById(R.id.pager);
    }

    private View show(int page, int id) {
        pager().setCurrentItem(page);
        // Runs the queued main-looper work so the pager has laid out the newly selected page
        // before its views are searched.
        shadowOf(getMainLooper()).idle();
        return controller.get().findViewById(id);
    }

    private void assertOpens(int page, int button, String title, int array) {
        show(page, button).performClick();
        // Reads whichever dialog opened last, so the check only means something if the click just
        // opened a new one.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(title, dialog.getTitle());
        assertArrayEquals(controller.get().getResources().getStringArray(array), dialog.getItems());
    }

    @Test
    public void startPagesThroughVegNonVegAndAbout() {
        assertNotNull(show(0, R.id.shoppinglistveg));
        assertNotNull(show(1, R.id.shoppinglistnv));
        assertNotNull(show(2, R.id.about));
    }

    @Test
    public void eachPlanListsItsDaysAndItsFullList() {
        int[] buttons = { R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7,
                R.id.b8, R.id.b9, R.id.b10, R.id.b11, R.id.b12, R.id.b13, R.id.b14 };
        int[] arrays = { R.array.Day1, R.array.Day2, R.array.Day3, R.array.Day4, R.array.Day5Veg,
                R.array.Day6Veg, R.array.Day7Veg, R.array.Day1, R.array.Day2, R.array.Day3,
                R.array.Day4, R.array.Day5Nv, R.array.Day6Nv, R.array.Day7Nv };
        for (int i = 0; i < buttons.length; i++) {
            // Buttons 0 to 6 sit on page 0 and 7 to 13 on page 1; for example, i = 11 gives page
            // 11 / 7 = 1 and R.array.Day5Nv. Days 1 to 4 use the same arrays in both plans.
            assertOpens(i / 7, buttons[i], "Shopping List", arrays[i]);
        }
        assertOpens(0, R.id.shoppinglistveg, "Full Shopping List", R.array.ShoppingListVeg);
        assertOpens(1, R.id.shoppinglistnv, "Full Shopping List", R.array.ShoppingListNv);
    }

    @Test
    public void eachPageLogsItsEventAndScreenAndStopsTracking() {
        // Only page 2 is shown here, yet the loop below expects log lines for all three pages plus
        // the stop line logged after pause and stop.
        show(2, R.id.about);
        controller.pause().stop();
        String logs = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Ending each message with a newline makes the check below match a whole message's
            // end, not a longer message that merely starts with the expected text.
            logs += item.msg + "\n";
        }
        for (String line : new String[] { "logEvent Veg_Diet_Plan_Viewed",
                "logEvent Non_Veg_Diet_Plan_Viewed", "logEvent About_GM_Diet_Viewed",
                "send {&cd=Veg Diet Plan, &t=appview}", "send {&cd=Non Veg Diet Plan, &t=appview}",
                "send {&cd=About GM Diet, &t=appview}", "activityStop MainActivity" }) {
            // The expected line doubles as the failure message, so a failure names the missing log
            // line.
            assertTrue(line, logs.contains(line + "\n"));
        }
    }

    @Test
    public void recreationBringsBackEachPage() {
        int[] ids = { R.id.shoppinglistveg, R.id.shoppinglistnv, R.id.about };
        for (int page = 0; page < ids.length; page++) {
            show(page, ids[page]);
            // recreate() destroys and rebuilds the activity, so the pager index and the page's
            // views must come back through saved state.
            controller.recreate();
            assertEquals(page, pager().getCurrentItem());
            assertNotNull(controller.get().findViewById(ids[page]));
        }
    }
}
