/*
 * Switches between the favorites list and an empty-state message whenever the favorites adapter
 * reports a full data change. The message uses the text given at construction, not later edits: an
 * empty text gives the no-favorites message, and any other text gives a no-results message naming
 * that text.
 */
package app.bookmarks.actions;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.tkac.confotzn9q.R;

public class FavoritesEmptyStateObserver extends RecyclerView.AdapterDataObserver {

    public final FavoritesFragment fragment;
    public final String text;

    public FavoritesEmptyStateObserver(FavoritesFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onChanged() {
        if (fragment.favoritesAdapter.getItemCount() == 0) {
            if (TextUtils.isEmpty(text)) {
                // Example: text "abc" with zero items takes the else branch and shows the
                // no-results string formatted with abc and the empty-search icon.
                fragment.mEmptyText.setText(R.string.no_favorites);
                // The drawable goes in the top slot; 0 for the other sides means no drawable
                // there.
                fragment.mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_bookmarks, 0, 0);
            } else {
                fragment.mEmptyText.setText(fragment.getString(R.string.no_results_found_for_s, this.text));
                fragment.mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
            }
            fragment.mEmptyText.setVisibility(View.VISIBLE);
            // While the message is shown, the list is hidden.
            fragment.mRecyclerView.setVisibility(View.GONE);
        } else {
            // Any items restore the list and hide the message, undoing an earlier empty state.
            fragment.mEmptyText.setVisibility(View.GONE);
            fragment.mRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
