/*
 * Stateless RxJava function that applies each SearchState through the searchable fragment's static
 * applySearchState and returns null.
 */
package app.base.listeners;

import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;

import rx.functions.Func1;

public final class SearchStateAction implements Func1<AbstractSearchableFragment.SearchState, Void> {

    /**
     * One shared instance is enough because the class has no fields.
     */
    public static final SearchStateAction instance = new SearchStateAction();

    private SearchStateAction() {}

    @Override
    public final Void call(AbstractSearchableFragment.SearchState searchState) {
        AbstractSearchableFragment.applySearchState(searchState);
        return null;
    }
}
