/*
 * A stateless Rx mapping function shared as one instance. It hands each Boolean action result to
 * the tweet details fragment's static handler, then passes the same value on unchanged.
 */
package app.guide.listeners;

import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;

import rx.functions.Func1;

public final class TweetCheckedFunc implements Func1 {
    public static final TweetCheckedFunc INSTANCE;

    private TweetCheckedFunc() {
    }

    static {
        INSTANCE = new TweetCheckedFunc();
    }

    @Override
    public final Object call(Object obj) {
        Boolean value = (Boolean) obj;
        TweetDetailsFragment.handleActionResult(value);
        return value;
    }
}
