/*
 * Adapter observer that shows or hides the search fragment's empty text from the search adapter's
 * item count.
 */
package app.slidingmenu.listeners;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;

public class SearchEmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final SearchFragment fragment;

    public SearchEmptyStateObserver(final SearchFragment fragment) {
        this.fragment = fragment;
    }

    // Shows the empty text only while the search adapter has no items
    @Override
    public void onChanged() {
        // E.g. 0 items gives n = 1 and visibility VISIBLE (0); 5 items gives n = 0 and GONE (8).
        // Only onChanged is overridden, so range notifications leave the visibility as it was.
        final int n = (this.fragment.searchAdapter.getItemCount() < 1) ? 1 : 0;
        final TextView emptyTextView = this.fragment.mEmptyTextView;
        int visibility;
        if (n != 0) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        emptyTextView.setVisibility(visibility);
    }
}
