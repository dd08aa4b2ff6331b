/*
 * Once the post details view has been laid out, scrolls the list so row 2 is selected, and does
 * this only once.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.brivivel.android.app.fragments.PostDetailsFragment;

public class PostDetailsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PostDetailsFragment fragment;

    public PostDetailsLayoutListener(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before selecting, so any layout pass that the selection causes does not call
        // back in here.
        fragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.mListView.setSelection(2);
    }
}
