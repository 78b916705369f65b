/*
 * Shows one profanity's name and description, taken from a map keyed by AppDbHelper constants, as
 * HTML-formatted text in an inflated definition layout. onCreateView must run before
 * populateViews, because populateViews does nothing while the content view is still null or when
 * the map is null.
 */
package com.solririx.vizlite;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solririx.vizlite.data.AppDbHelper;

import java.util.HashMap;

public class ProfanityDefinitionFragment extends Fragment {
	
	private View mContentView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public void populateViews(HashMap<String, Object> profanity) {

		if (profanity != null && mContentView != null) {
	
			// get the title & insert into the textview
			TextView title = (TextView)mContentView.findViewById(R.id.pd_title);
			// The value is cast to String, so a non-String value under this key throws
			// ClassCastException.
			String titleText = (String)profanity.get(AppDbHelper.KEY_NAME);
			title.setText(Html.fromHtml(titleText));
			
			// get the description & insert into textview
			TextView desc = (TextView)mContentView.findViewById(R.id.pd_definition);
			String descText = (String)profanity.get(AppDbHelper.KEY_DESCRIPTION);
			desc.setText(Html.fromHtml(descText));

		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Keeping the inflated root lets populateViews look up the title and definition views
		// later.
		mContentView = inflater.inflate(R.layout.profanity_definition_fragment, container, false);
		
		return mContentView;
	}
	
}
