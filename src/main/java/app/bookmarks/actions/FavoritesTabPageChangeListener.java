/*
 * Keeps the favorites tab strip in step with pager swipes, but passes on only the page selections
 * whose index has a tab.
 */
package app.bookmarks.actions;

import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.google.android.material.tabs.TabLayout;

public class FavoritesTabPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {

    public final FavoritesNotesPagerFragment fragment;

    public FavoritesTabPageChangeListener(FavoritesNotesPagerFragment fragment,
                                          TabLayout tabLayout) {
        super(tabLayout);
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // ignore pages without a matching tab
        if (position < fragment.mTabLayout.getTabCount()) {
            super.onPageSelected(position);
        }
    }
}
