/*
 * Shows a popup anchored to a view with four share buttons and sends a title and message to the
 * chosen target. onCreate inflates the layout and registers the popup itself as the click listener
 * for each button. onClick records an analytics event, hands the text to SharingUtils and then
 * dismisses the popup. The Facebook branch passes title and message separately along with the
 * activity. The other three branches join them as "title: message" and use the context taken from
 * the anchor in onCreate.
 */
package com.solririx.vizlite.custom.quickaction;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririx.vizlite.R;
import com.solririx.vizlite.utils.FlurryManager;
import com.solririx.vizlite.utils.SharingUtils;
import com.flurry.android.FlurryAgent;

public class QuickSharingActions extends QuickPopupWindow implements View.OnClickListener {

    private String title;
    private String message;
    /**
     * Assigned only in onCreate, so the Twitter, other-apps and copy branches of onClick rely on
     * onCreate having run before any click.
     */
    private Context context;
    private Activity activity;

    public QuickSharingActions(Activity activity, View anchor, String title, String msg) {
        super(anchor);
        this.message = msg;
        this.title = title;
        this.activity = activity;
    }

    @Override
    protected void onCreate() {
        context = anchor.getContext();
        LayoutInflater inflater = 
                (LayoutInflater) anchor.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        // Inflated without a parent because the result becomes the popup's content view instead of
        // being attached to a layout.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.quickaction_layout, null);

        root.findViewById(R.id.qa_twitter_btn).setOnClickListener(this);
        root.findViewById(R.id.qa_facebook_btn).setOnClickListener(this);
        root.findViewById(R.id.qa_others_btn).setOnClickListener(this);
        root.findViewById(R.id.qa_copy_btn).setOnClickListener(this);

        setContentView(root);
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.qa_facebook_btn){
        	FlurryAgent.onEvent(FlurryManager.PROFANITY_BY_FACEBOOK);
            SharingUtils.shareDefinitionOnFacebook(activity, title, message);
        }
        else if(v.getId() == R.id.qa_twitter_btn){
        	FlurryAgent.onEvent(FlurryManager.PROFANITY_BY_TWITTER);
            SharingUtils.shareOnTwitter(context, title+": "+message);
        }
        else if(v.getId() == R.id.qa_others_btn){
        	FlurryAgent.onEvent(FlurryManager.PROFANITY_BY_OTHER);
            SharingUtils.shareWithOtherApps(context, title+": "+message, context.getString(R.string.fi_email_subject));
        }
        else if(v.getId() == R.id.qa_copy_btn){
        	FlurryAgent.onEvent(FlurryManager.PROFANITY_BY_COPY);
            SharingUtils.copyToClipboard(context, title+": "+message);
        }
        // Reached after any click, including one whose id matches none of the four buttons, so the
        // popup always closes.
        dismiss();
    }
}
