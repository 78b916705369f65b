/*
 * Base popup: the constructor sets up a wrap-content PopupWindow on the anchor's context, and
 * show() lets the subclass fill it before dropping it below the anchor.
 */
package com.solririx.vizlite.custom.quickaction;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup shown at an anchor view. Subclasses build their content in onCreate(), which show()
 * runs each time.
 */
public abstract class QuickPopupWindow {

    protected View anchor;
    private PopupWindow window;

    public QuickPopupWindow(View anchor) {
        this.anchor = anchor;
        window = new PopupWindow(anchor.getContext());
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background and focus let a touch outside the popup close it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
    }

    protected abstract void onCreate();

    /**
     * Subclasses call this from onCreate(); it must happen before show() reaches showAsDropDown.
     */
    public void setContentView(View root) {
        window.setContentView(root);
    }

    public void show() {
        // onCreate() runs on every show, so the content is rebuilt each time the popup opens.
        onCreate();
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        window.dismiss();
    }
}
