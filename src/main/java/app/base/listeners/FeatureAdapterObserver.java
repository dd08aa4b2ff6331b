/*
 * Keeps a feature list's placeholders in step with its adapter. On each full data change it hides
 * both placeholders, then picks one from the item count and the fragment's search query, and sets
 * content visibility. Only onChanged is overridden, and the base class's range callbacks are
 * empty, so item insert or remove notifications do not update the placeholders.
 */
package app.base.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.utils.Utils;

public class FeatureAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final AbstractFeatureFragment fragment;

    public final RecyclerView.Adapter adapter;

    public FeatureAdapterObserver(AbstractFeatureFragment fragment, RecyclerView.Adapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        int totalItemCount = adapter.getItemCount();

        // hide both empty placeholders
        fragment.mEmptyTextView.setVisibility(View.GONE);
        fragment.mNoContentTextView.setVisibility(View.GONE);

        if (totalItemCount == 0) {
            // no search query: show the no-content placeholder instead of the search one
            final CharSequence filterText = fragment.getSearchQuery();
            if (TextUtils.isEmpty(filterText)) {
                fragment.mNoContentTextView.setVisibility(View.VISIBLE);
                // Example: zero items and an empty query shows the no-content text and hides
                // content; the early return skips setContentShown(true) below.
                AbstractFeatureFragment.setContentShown(fragment, false);
                return;
            }
            // Zero items with a non-empty query fills the search placeholder and then falls
            // through to show content.
            Utils.setEmptyPlaceholderForSearch(totalItemCount, filterText, fragment.mEmptyTextView);

        }
        // Reached for any non-zero count, or for zero items with a search query.
        AbstractFeatureFragment.setContentShown(fragment, true);
    }
}
