/*
 * Debounced click handler for the space entry on the favorites and notes pager. The butterknife
 * base class drops rapid repeat taps before the fragment is called.
 */
package app.bookmarks.actions;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment_ViewBinding;

public class FavoritesNotesSpaceClickListener extends DebouncingOnClickListener {

    public final FavoritesNotesPagerFragment fragment;

    public FavoritesNotesSpaceClickListener(FavoritesNotesPagerFragment_ViewBinding viewBinding, FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The fragment decides what a space click does; v is not read.
        fragment.onSpaceClicked();
    }
}
