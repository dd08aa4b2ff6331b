/*
 * On every scroll callback of the search list, asks the fragment's sticky header layout to update
 * itself from the RecyclerView and the search adapter.
 */
package app.slidingmenu.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;

public class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment fragment;

    public SearchScrollListener(final SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        this.fragment.mStickyHeaderLayout.doTheStickyThing(recyclerView, this.fragment.searchAdapter);
    }
}
