/*
 * Adapts a list of profanity maps for a list view, rendering each item's name as HTML into a row
 * inflated from the given layout id. The layout's root must itself be a TextView, since getView
 * casts the whole row to TextView, and rows handed back by the list are reused instead of being
 * inflated again.
 */
package com.solririx.vizlite;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solririx.vizlite.data.AppDbHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ProfanityIndexAdapter extends ArrayAdapter<HashMap<String, Object>> {

	
	// the context
    private Context ctx;
    // the profanity items
    private ArrayList<HashMap<String, Object>> profanities;
    // the text view layout id
    private int layoutId;
    
    public ProfanityIndexAdapter(Context context, int textViewResourceId, ArrayList<HashMap<String, Object>> objects) {
		super(context, textViewResourceId, objects);
		
		ctx = context;
		profanities = objects;
		layoutId = textViewResourceId;
	}
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the row takes no layout params from the list; this
            // runs only when the list has no spare row to reuse.
            v = vi.inflate(layoutId, null);
        }
        
        // populate the view
        HashMap<String, Object> profanity = profanities.get(position);
        if (profanity != null) {
            // This cast throws ClassCastException if the layout id names a layout whose root is
            // not a TextView.
            TextView title = (TextView)v;
            if (title != null) {
                title.setText(Html.fromHtml((String)profanity.get(AppDbHelper.KEY_NAME)));
            }           
        }
        
        return v;
    }

}
