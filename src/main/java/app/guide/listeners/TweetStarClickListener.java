/*
 * Routes clicks on the star control of the tweet details screen to the fragment's onStarClick. The
 * debouncing base class calls doClick only for clicks it accepts and drops quick repeats.
 */
package app.guide.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class TweetStarClickListener extends DebouncingOnClickListener {
    public final TweetDetailsFragment fragment;

    public TweetStarClickListener(TweetDetailsFragment_ViewBinding tweetDetailsFragment_ViewBinding, TweetDetailsFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onStarClick();
    }
}
