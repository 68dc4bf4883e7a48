/*
 * Builds one page of a three-page diet guide from a page index passed in through fragment
 * arguments: index 0 shows the veg plan, 1 the non-veg plan, and anything else an about page.
 * onCreateView inflates the matching layout, hooks each day button to the shared onClick, and logs
 * a Flurry event. onClick turns the clicked button's tag into a string-array resource and shows it
 * in a list dialog. onStart and onStop bracket Google Analytics tracking, tagging the screen name
 * from the same index.
 */
package me.lorlaza.gmdiet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class SuperAwesomeCardFragment extends Fragment implements OnClickListener {

    /**
     * Key under which newInstance stores the page index and onCreate reads it back.
     */
    private static final String ARG_POSITION = "position";
    
    /**
     * Chooses both the inflated layout in onCreateView and the analytics screen name in onStart.
     */
    private int position;
    
    Button b1,b2,b3,b4,b5,b6,b7;
    Button b8,b9,b10,b11,b12,b13,b14;
    
    
    /**
     * The index goes into the arguments Bundle rather than only a field, because the framework
     * restores arguments when it recreates the fragment.
     */
    public static SuperAwesomeCardFragment newInstance(int position) {
        SuperAwesomeCardFragment f = new SuperAwesomeCardFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        f.setArguments(b);
       
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment came from newInstance; otherwise getArguments() is null here.
        position = getArguments().getInt(ARG_POSITION);
        
        
    }
    

    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View v = null;
        if (position == 0) {
        	
        	 v = inflater.inflate(
                    R.layout.activity_detail, container, false);
        	 
        	 int[] ids = { R.id.b1, R.id.b2,
        			 R.id.b3, R.id.b4,R.id.b5,R.id.b6,
        			 R.id.b7			 
        			  };
        	
        	// Each of the seven day buttons shares this fragment's onClick, which tells them apart
        	// only by their view tag.
        	for (int id : ids) {
        	    
        	    Button b = v.findViewById(id);
        	    b.setOnClickListener(this); 
        	}	
        	
        	// Add listener to "Full ShoppingList" button
        	 Button shoppingButton = v.findViewById(R.id.shoppinglistveg);
        	    // Unlike the day buttons, this button always shows the fixed veg shopping-list
        	    // array rather than one looked up by tag.
        	    shoppingButton.setOnClickListener(new OnClickListener() {
        	        public void onClick(View view) {
        	        	
        	        	Resources res = view.getResources();
                        String[] items = res.getStringArray( R.array.ShoppingListVeg );
                         
        	            // The dialog is built on the hosting activity as its context.
        	            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        	               builder.setItems(items, new DialogInterface.OnClickListener() {
        	                   public void onClick(DialogInterface dialog, int which) {
        	                       // The 'which' argument contains the index position
        	                       // of the selected item
        	                   }
        	                });
        	                    builder.setTitle("Full Shopping List");
        					builder.show();
        	        }
        	    });
        	
        	 FlurryAgent.logEvent("Veg_Diet_Plan_Viewed");
        } else if (position == 1) {
             
        	v = inflater.inflate(R.layout.activity_detailnv, container, false);
        	 
       	 int[] ids = { R.id.b8, R.id.b9,
       			 R.id.b10, R.id.b11,R.id.b12,R.id.b13,
       			 R.id.b14			 
       			  };
       	
       	// Same wiring as the veg page, for buttons b8 to b14 of the non-veg layout.
       	for (int id : ids) {
       	    
       	    Button b = v.findViewById(id);
       	    b.setOnClickListener(this); 
       	}	
       	
    // Add listener to "Full ShoppingList" button
  	 Button shoppingButton = v.findViewById(R.id.shoppinglistnv);
  	    // Shows the fixed non-veg shopping-list array.
  	    shoppingButton.setOnClickListener(new OnClickListener() {
  	        public void onClick(View view) {
  	        	
  	        	Resources res = view.getResources();
                String[] items = res.getStringArray( R.array.ShoppingListNv );
                 
  	            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
  	               builder.setItems(items, new DialogInterface.OnClickListener() {
  	                   public void onClick(DialogInterface dialog, int which) {
  	                       // The 'which' argument contains the index position
  	                       // of the selected item
  	                   }
  	                });
  	                    builder.setTitle("Full Shopping List");
  					builder.show();
  	        }
  	    });
       	
      FlurryAgent.logEvent("Non_Veg_Diet_Plan_Viewed");
        }
        else {
        	// This branch covers index 2 and any other index not matched above, so every index
        	// yields a view.
        	FlurryAgent.logEvent("About_GM_Diet_Viewed");
        	v = inflater.inflate(R.layout.activity_about, container, false);
        
            
        }
        
        return v;
    }

    //-----------------------------------------------------------
    //Start and Stop Analytics tracking.
    @Override
    public void onStart() {
      super.onStart();


      // activityStart here is paired with activityStop in onStop, so tracking covers the time the
      // fragment is started.
      EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
      easyTracker.activityStart(getActivity());
      // Only indexes 0 to 2 set a screen name, so another index sends the view without setting one
      // in this call.
      if (position == 0) {

    	    easyTracker.set("&cd", "Veg Diet Plan");
      } else if(position == 1) {
    	  easyTracker.set("&cd", "Non Veg Diet Plan");
      } else if(position == 2) { 
    	  easyTracker.set("&cd", "About GM Diet");
      }

       // The app view is sent after the screen name is set, so the hit carries that name.
       easyTracker.send(MapBuilder.createAppView().build());
    }

    @Override
    public void onStop() {
      super.onStop();
      EasyTracker.getInstance(getActivity()).activityStop(getActivity());
    }

	
    //End of Analytics 
    //-----------------------------------------------------------
    
	// Shows the string array whose resource name is the clicked button's tag
	@Override
	public void onClick(View v) {
		
		
        // For example, a button tagged with the name of an array resource resolves through
        // getIdentifier to that array's id.
        String tag = v.getTag().toString();
        Context context = v.getContext();
        Resources r = v.getResources();
        // getIdentifier returns 0 when no array has that name, and getStringArray then throws
        // Resources.NotFoundException.
        int arrayId = r.getIdentifier(tag, "array", context.getPackageName());
        
		
		
        String[] items = r.getStringArray( arrayId );
         
         // The same list-dialog pattern as the shopping buttons, titled "Shopping List" for the
         // per-day arrays.
         AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The 'which' argument contains the index position
                    // of the selected item
                }
             });
                 builder.setTitle("Shopping List");
				builder.show();
		
		
	}
}
