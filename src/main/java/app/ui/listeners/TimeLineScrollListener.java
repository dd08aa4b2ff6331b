/*
 * Handles scrolling on the timeline. It passes every scroll state to a subscriber, logs when a
 * downward scroll comes to rest, records whether the list is at the top, and loads older items at
 * the bottom. onScrolled sets the direction that onScrollStateChanged later reads. The loadingMore
 * flag and the lastLoadTime stamp keep a single older-items request running at a time, and after
 * an emitted result they hold off the next one for three seconds.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.fragments.TimeLineFragment;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

public class TimeLineScrollListener extends RecyclerView.OnScrollListener {
    public final TimeLineFragment fragment;
    public final Subscriber subscriber;

    /**
     * Direction of the latest onScrolled call; a dy of zero or less counts as not down.
     */
    public boolean scrolledDown = false;
    /**
     * Starting at zero means the first load-more never waits for the three-second window.
     */
    public long lastLoadTime = 0L;
    public boolean loadingMore;

    public TimeLineScrollListener(TimeLineFragment fragment, Subscriber subscriber) {
        this.fragment = fragment;
        this.subscriber = subscriber;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        subscriber.onNext(newState);
        // Logged only when the list settles after moving downward.
        if (scrolledDown && (newState == RecyclerView.SCROLL_STATE_IDLE)) {
            BaseAppActivity activity = fragment.getBaseActivity();
            Logbook.CAPTAIN_LOG.logTimelineScrollingFinish(activity);
        }

        // With 20 items, for example, this holds once the last visible position reaches 19.
        boolean allItemsVisible = fragment.mLayoutManager.findLastVisibleItemPosition() >= fragment.mTimeLineAdapter.getItemCount() - 1;
        boolean threeSecondsPassed = lastLoadTime + 3000L < System.currentTimeMillis();
        // All five conditions must hold. A failed load leaves lastLoadTime unchanged, so the next
        // idle stop at the bottom can retry straight away.
        if ((newState == RecyclerView.SCROLL_STATE_IDLE) && allItemsVisible && scrolledDown && !loadingMore && threeSecondsPassed) {
            String lastItemId = fragment.mTimeLineAdapter.getLastId();
            // Set before subscribing, so another idle event in the meantime cannot start a second
            // request.
            loadingMore = true;

            if (fragment.mLayoutManager.findLastCompletelyVisibleItemPosition() == fragment.mTimeLineAdapter.getItemCount()) {
                fragment.mSwipeRefreshLayout.setRefreshing(true);
            }

            fragment.addSubscription(fragment.mAgregator.loadOlder(lastItemId)
                    .debounce(2L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> {
                        loadingMore = false;
                        fragment.mSwipeRefreshLayout.setRefreshing(false);
                    })
                    .subscribe((items) -> {
                        lastLoadTime = System.currentTimeMillis();
                    }, error -> {
                        Timber.e(error, "timeline load more failed");
                    }));
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // True only while the first row is fully visible.
        fragment.followUpdates = fragment.mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
        fragment.scrollUpdatesSubject.onNext((Void) null);
        // Overwritten on every scroll event, so only the latest movement counts.
        scrolledDown = dy > 0;
    }
}
