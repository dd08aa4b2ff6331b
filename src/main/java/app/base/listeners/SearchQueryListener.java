/*
 * Feeds text from the search view into the fragment's query subject. Each text change and each
 * submitted search emits the current string, so subscribers see both live typing and the final
 * query.
 */
package app.base.listeners;

import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.widget.search.OnSearchQueryListener;
import com.brivivel.android.app.widget.search.SearchView;

public class SearchQueryListener implements OnSearchQueryListener {

    public final SearchView view;
    public final AbstractSearchableFragment fragment;

    public SearchQueryListener(AbstractSearchableFragment fragment, SearchView searchView) {
        this.fragment = fragment;
        this.view = searchView;
    }

    @Override
    public void onSearchQueryChanged(String newText) {
        // Every keystroke emits, including an empty string when the field is cleared.
        fragment.mQuerySubject.onNext(newText);
    }

    @Override
    public void onStartSearch(String query) {
        // On submit the keyboard is hidden first, then the query is emitted; typing alone leaves
        // the keyboard open.
        view.hideKeyboard();
        fragment.mQuerySubject.onNext(query);
    }
}
