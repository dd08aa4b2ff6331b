/*
 * An Rx mapping function bound to one tweet list. Each call hands that list and the incoming page
 * to the fragment's static appendResults. It then returns the same list object, so every emission
 * carries that single shared list.
 */
package app.guide.listeners;

import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class TwitterQueryResultsFunc implements Func1 {
    private final ArrayList tweets;

    public TwitterQueryResultsFunc(ArrayList mTweets) {
        this.tweets = mTweets;
    }

    @Override
    public final Object call(Object obj) {
        ArrayList tweets = this.tweets;
        TwitterQueryFragment.appendResults(tweets, (List) obj);
        return tweets;
    }
}
