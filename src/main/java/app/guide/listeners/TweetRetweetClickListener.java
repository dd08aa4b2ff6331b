/*
 * Routes clicks on the retweet control of the tweet details screen to the fragment's
 * onRetweetClick. The debouncing base class calls doClick only for clicks it accepts and drops
 * quick repeats.
 */
package app.guide.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class TweetRetweetClickListener extends DebouncingOnClickListener {
    public final TweetDetailsFragment fragment;

    public TweetRetweetClickListener(TweetDetailsFragment_ViewBinding tweetDetailsFragment_ViewBinding, TweetDetailsFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onRetweetClick();
    }
}
