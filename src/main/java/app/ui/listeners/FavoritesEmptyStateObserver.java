/*
 * Keeps the favourites empty state in step with the adapter. On each full data change it shows the
 * empty view only when there are no items, and picks the icon and the message by whether a search
 * query is active.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.tkac.confotzn9q.R;

public class FavoritesEmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final FavoritesNotesByEventFragment fragment;

    public FavoritesEmptyStateObserver(FavoritesNotesByEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.mEmptyView.setVisibility(fragment.mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A null or empty query gives the plain no-favourites icon; otherwise the search icon is
        // shown, and the next line puts the query into the message.
        fragment.emptyTextView.setCompoundDrawablesWithIntrinsicBounds(null, TextUtils.isEmpty(fragment.getSearchQuery()) ? fragment.emptyFavorites : fragment.emptySearch, null, null);
        fragment.emptyTextView.setText(TextUtils.isEmpty(fragment.getSearchQuery()) ? fragment.getString(R.string.no_favorites_and_notes) : fragment.getString(R.string.no_results_found_for_s, fragment.getSearchQuery()));
    }
}
