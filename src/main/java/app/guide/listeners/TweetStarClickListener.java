package app.guide.listeners;

import android.view.View;

import c.a.DebouncingClickListener;

import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_ViewBinding;

public class TweetStarClickListener extends DebouncingClickListener {
    public final TweetDetailsFragment fragment;

    public TweetStarClickListener(TweetDetailsFragment_ViewBinding tweetDetailsFragment_ViewBinding, TweetDetailsFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onStarClick();
    }
}
