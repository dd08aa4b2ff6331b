/*
 * Turns search view open and close events into SearchState values pushed onto the fragment's
 * search state subject. State changes then reach whatever subscribes to that subject.
 */
package app.base.listeners;

import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.widget.search.OnSearchAppearanceListener;

public class SearchAppearanceListener implements OnSearchAppearanceListener {

    public final AbstractSearchableFragment fragment;

    public SearchAppearanceListener(AbstractSearchableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchClosed() {
        // Closing maps to COLLAPSED.
        fragment.mSearchStateSubject.onNext(AbstractSearchableFragment.SearchState.COLLAPSED);
    }

    @Override
    public void onSearchOpened() {
        // Opening maps to EXPANDED.
        fragment.mSearchStateSubject.onNext(AbstractSearchableFragment.SearchState.EXPANDED);

    }
}
