/*
 * Runs after a layout pass to set the right padding of the signup access-code input to the width
 * of the fragment's needHelpIV view, then unregisters itself so later layouts leave the padding
 * alone.
 */
package app.fragments.profile.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.brivivel.android.app.fragments.profile.SignupFragment;

public class AccessCodeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final SignupFragment fragment;
  public final View view;

  public AccessCodeLayoutListener(SignupFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public void onGlobalLayout() {
    EditText editText = fragment.accessCode.getEditText();

    // Left, top and bottom padding are written back unchanged; only the right side changes, and it
    // has to wait for layout because getWidth returns 0 before the view is measured.
    editText.setPadding(editText.getPaddingLeft(),
            editText.getPaddingTop(), fragment.needHelpIV.getWidth(),
            editText.getPaddingBottom());

    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
