/*
 * Pairs each emitted list with the query string fixed at construction. The resulting
 * android.util.Pair holds the list first and the query second.
 */
package app.search.actions;

import android.util.Pair;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Func1;

@RequiredArgsConstructor
public final class ListWithQueryPairFunc implements Func1<List, Pair<List, String>> {
    private final String query;

    @Override
    public Pair<List, String> call(List list) {
        return Pair.create(list, query);
    }
}
