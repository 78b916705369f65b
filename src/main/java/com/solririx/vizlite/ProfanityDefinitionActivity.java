/*
 * Definition screen: each resume loads today's profanity from the shared DataManager into the
 * fragment and rebuilds the favourites list. Tapping a list row swaps the shown profanity, and the
 * share and favourite controls always act on whichever profanity is in mProfanity. Toggling the
 * favourite reports the change to WorldFavouriteManager, writes it to UserDbHelper, then redraws
 * the list.
 */
package com.solririx.vizlite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.solririx.vizlite.custom.quickaction.QuickSharingActions;
import com.solririx.vizlite.data.AppDbHelper;
import com.solririx.vizlite.data.DataManager;
import com.solririx.vizlite.utils.WorldFavouriteManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the profanity of the day, with its share button and favourite toggle, above the list of
 * the user's favourites.
 */
public class ProfanityDefinitionActivity extends FragmentActivity
		implements View.OnClickListener, AdapterView.OnItemClickListener {

	private DataManager mDataManager;
	private ProfanityDefinitionFragment mDefinitionFragment;
	private CheckBox mFavouriteBox;
	private ListView mFavouriteList;
	// The profanity on screen
	private HashMap<String, Object> mProfanity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profanity_definition_activity);
		mDataManager = ((MainApplication)getApplication()).getDataManager();
		mDefinitionFragment = (ProfanityDefinitionFragment)getSupportFragmentManager()
				.findFragmentById(R.id.definition_fragment);

		findViewById(R.id.pd_share).setOnClickListener(this);
		mFavouriteBox = (CheckBox)findViewById(R.id.pd_favourite);
		mFavouriteBox.setOnClickListener(this);
		mFavouriteList = (ListView)findViewById(android.R.id.list);
		mFavouriteList.setEmptyView(findViewById(android.R.id.empty));
		mFavouriteList.setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from settings or another app resets the screen to
		// today's profanity even if a favourite row had been picked.
		showProfanity(mDataManager.getProfanityForToday());
		refreshFavourites();
	}

	private void showProfanity(HashMap<String, Object> profanity) {
		mProfanity = profanity;
		mDefinitionFragment.populateViews(profanity);
		// Boolean.TRUE.equals leaves the box unchecked when the flag is missing or null, instead
		// of failing on unboxing.
		mFavouriteBox.setChecked(Boolean.TRUE.equals(profanity.get(AppDbHelper.KEY_IS_FAVOURITE)));
	}

	private void refreshFavourites() {
		ArrayList<HashMap<String, Object>> favourites = mDataManager.fetchFavouriteProfanities();
		// DataManager gives null when there are none; the empty list then shows R.string.empty_list.
		if (favourites == null) {
			favourites = new ArrayList<HashMap<String, Object>>();
		}
		// A new adapter each time, so the list always matches what fetchFavouriteProfanities
		// returned just now.
		mFavouriteList.setAdapter(new ProfanityIndexAdapter(this, R.layout.custom_list_item, favourites));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.pd_share) {
			// Name and description are handed to the popup as stored, markup included.
			new QuickSharingActions(this, v, (String)mProfanity.get(AppDbHelper.KEY_NAME),
					(String)mProfanity.get(AppDbHelper.KEY_DESCRIPTION)).show();
		} else if (v.getId() == R.id.pd_favourite) {
			// A CheckBox flips its checked state before the click listener runs, so isChecked()
			// below is already the state the user just chose.
			int id = (Integer)mProfanity.get(AppDbHelper.KEY_PROFANITY_ID);
			// The feed is told first: WorldFavouriteManager reads the history before it changes.
			if (mFavouriteBox.isChecked()) {
				WorldFavouriteManager.addProfanity(mDataManager, id);
				mDataManager.getUserDbHelper().addFavourite(id);
			} else {
				WorldFavouriteManager.removeProfanity(mDataManager, id);
				mDataManager.getUserDbHelper().removeFavourite(id);
			}
			// The list is rebuilt but the shown profanity is not reloaded, so the box keeps the
			// user's choice.
			refreshFavourites();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
		@SuppressWarnings("unchecked")
		HashMap<String, Object> item = (HashMap<String, Object>)parent.getItemAtPosition(position);
		// The list item supplies only the id; the full record, with its current favourite flag, is
		// fetched again so the box reflects the database.
		showProfanity(mDataManager.getProfanityById((Integer)item.get(AppDbHelper.KEY_PROFANITY_ID)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.pd_menu_settings);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Settings is the menu's one item.
		startActivity(new Intent(this, SettingsActivity.class));
		return true;
	}
}
