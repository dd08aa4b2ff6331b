/*
 * Turns taps on the post details comment control into a call to the fragment's comment action.
 */
package app.ui.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class PostDetailsCommentClickListener extends DebouncingOnClickListener {
    public final PostDetailsFragment fragment;

    public PostDetailsCommentClickListener(PostDetailsFragment_ViewBinding viewBinding, PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs through the debouncing base, so a second tap landing before the next main-thread pass
     * is ignored.
     */
    @Override
    public void doClick(View view) {
        fragment.comment();
    }
}
