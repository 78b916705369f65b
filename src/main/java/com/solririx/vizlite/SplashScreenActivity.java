/*
 * Shows a progress dialog while an AsyncTask asks the application for its data manager on a
 * background thread, then opens ProfanityDefinitionActivity and finishes itself. The dialog field
 * is shared between the activity and the task: the task creates it before the background work and
 * dismisses it afterwards, and onStop cancels it if it is still showing.
 */
package com.solririx.vizlite;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class SplashScreenActivity extends FragmentActivity {

	private Context mContext;
	private ProgressDialog mLoadingDialog = null;
	
	@Override
	public void onStop() {
		super.onStop();
		
		if (mLoadingDialog != null
				&& mLoadingDialog.isShowing()) {
			// Cancelling on stop keeps the dialog from staying up over an activity that is no
			// longer visible.
			mLoadingDialog.cancel();
		}
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen_activity);
		mContext = this;
    
		new LoadProfanities().execute();
		
	}
	
	private void startDefinitionActivity() {
		
		Intent i = new Intent(this, ProfanityDefinitionActivity.class);
        startActivity(i);
        // Finishing removes the splash screen from the back stack, so going back from the
        // definition screen does not return here.
        finish();	
	}
	
	private class LoadProfanities extends AsyncTask<Void, Void, String> {
		
		@Override
		protected void onPreExecute() {

			mLoadingDialog = ProgressDialog.show(mContext, "",
					getString(R.string.is_loading_items), true);
		}
		
		@Override
		protected String doInBackground(Void... params) {
			// obtaining the data manager loads the profanity data off the UI thread
			((MainApplication)mContext.getApplicationContext()).getDataManager();
			// The result is unused; onPostExecute ignores it.
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {

			if (mLoadingDialog != null
					&& mLoadingDialog.isShowing()) {
				mLoadingDialog.dismiss();
			}
			
			startDefinitionActivity();
		}
		
	}
}
