package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment_ViewBinding;

public class PostDetailsCommentClickListener extends DebouncingClickListener {
    public final PostDetailsFragment fragment;

    public PostDetailsCommentClickListener(PostDetailsFragment_ViewBinding viewBinding, PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.comment();
    }
}
