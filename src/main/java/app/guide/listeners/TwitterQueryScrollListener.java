/*
 * Turns list scrolling into paging requests for the query results. When scrolling stops with the
 * last item in view, it pushes a null signal into the subject. The fragment's loadingMore flag
 * keeps these requests from overlapping.
 */
package app.guide.listeners;

import android.widget.AbsListView;

import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;

import rx.subjects.PublishSubject;

public class TwitterQueryScrollListener  implements AbsListView.OnScrollListener {
    public final PublishSubject subject;
    public final TwitterQueryFragment fragment;

    public TwitterQueryScrollListener(TwitterQueryFragment fragment, PublishSubject subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int count = TwitterQueryFragment.getAdapter(fragment).getCount();
        // Request the next page once the list rests at its last item and no load is running
        if (scrollState == SCROLL_STATE_IDLE) {
            // With 20 items, count - 1 is 19, so resting at position 19 qualifies. compareAndSet
            // flips loadingMore to true in one step, so later idle events send nothing until the
            // flag is set back to false.
            if (fragment.mListView.getLastVisiblePosition() >= count - 1 && fragment.loadingMore.compareAndSet(false, true)) {
                subject.onNext((Object)null);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // do nothing
    }
}
