/*
 * RxJava two-argument accumulator that folds each bookmarked feature into a set through the pager
 * fragment's static mergeFavorite. It returns the same set reference it receives, so the result is
 * the seed set carried from call to call.
 */
package app.bookmarks.actions;

import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.features.BookmarkableFeature;

import java.util.Set;

import rx.functions.Func2;

public final class FavoritesSetMergeFunc implements Func2<Set<BookmarkableFeature>, BookmarkableFeature, Set<BookmarkableFeature>> {

    public static final FavoritesSetMergeFunc instance = new FavoritesSetMergeFunc();

    private FavoritesSetMergeFunc() {}

    @Override
    public final Set<BookmarkableFeature> call(Set<BookmarkableFeature> favorites,
                         BookmarkableFeature bookmarkableFeature) {
        FavoritesNotesPagerFragment.mergeFavorite(favorites, bookmarkableFeature);
        // The input set is returned as is, so the result holds only what mergeFavorite did to that
        // set.
        return favorites;
    }
}
