/*
 * Reports to the session presenter which recommended session a snapping list has settled on; page
 * detection uses the snap helper and layout manager passed to the base listener.
 */
package app.client.ui.common.listeners.schedule;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.widget.listeners.SnapHelperPageChangeListener;

public class RecommendedSessionPageListener extends SnapHelperPageChangeListener {

    public final SessionFragment fragment;

    public RecommendedSessionPageListener(SessionFragment fragment, SnapHelper snapHelper, RecyclerView.LayoutManager layoutManager) {
        super(snapHelper, layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int page) {
        // The page index is used directly as the adapter position of the selected session.
        fragment.presenter.onRecommendedSessionSelected(fragment.sessionRecommendationsAdapter.getItem(page));
    }

}
