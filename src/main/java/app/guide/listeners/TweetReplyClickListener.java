/*
 * Routes clicks on the reply control of the tweet details screen to the fragment's onReplyClick.
 * The debouncing base class calls doClick only for clicks it accepts and drops quick repeats.
 */
package app.guide.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class TweetReplyClickListener extends DebouncingOnClickListener {
    public final TweetDetailsFragment fragment;

    public TweetReplyClickListener(TweetDetailsFragment_ViewBinding tweetDetailsFragment_ViewBinding, TweetDetailsFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onReplyClick();
    }
}
