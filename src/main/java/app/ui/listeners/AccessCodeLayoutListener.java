/*
 * Pads the end of the access-code field by the measured width of the help icon once layout has
 * run, then unregisters itself so this happens on one layout pass only.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.brivivel.android.app.fragments.AccessCodeFragment;

public class AccessCodeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AccessCodeFragment fragment;
    public final View rootView;

    public AccessCodeLayoutListener(AccessCodeFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        // View widths read 0 until layout has run, which is why this work waits for a global
        // layout callback.
        EditText accessCodeEditText = fragment.mAccessCode.getEditText();
        int accessCodeTextStartPadding = accessCodeEditText.getPaddingLeft();
        int accessCodeTextTopPadding = accessCodeEditText.getPaddingTop();
        int accessCodeTextBottomPadding = accessCodeEditText.getPaddingBottom();
        int needHelpIVWidth = fragment.needHelpIV.getWidth();
        // Left, top and bottom padding are kept as they were; only the right padding changes.
        accessCodeEditText.setPadding(accessCodeTextStartPadding, accessCodeTextTopPadding, needHelpIVWidth, accessCodeTextBottomPadding);

        // Without removal, every later layout pass of the tree would run this again.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
