/*
 * Stateless RxJava function that passes each SearchState to the searchable fragment's static
 * displaySearchState and returns null.
 */
package app.base.listeners;

import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;

import rx.functions.Func1;

public final class SearchStateDisplayAction implements Func1<AbstractSearchableFragment.SearchState, Void> {

    /**
     * One shared instance is enough because the class has no fields.
     */
    public static final SearchStateDisplayAction instance = new SearchStateDisplayAction();

    private SearchStateDisplayAction() {}

    @Override
    public final Void call(AbstractSearchableFragment.SearchState searchState) {
        AbstractSearchableFragment.displaySearchState(searchState);
        return null;
    }
}
