/*
 * Forwards debounced clicks on a view bound in a map list fragment to that fragment's favorites
 * handler.
 */
package app.guide.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment_ViewBinding;

public class FavoritesClickListener extends DebouncingOnClickListener {

    private final MapListFragment mapListFragment;

    /**
     * The binding argument is not kept; only the fragment is stored and called on each click.
     */
    public FavoritesClickListener(MapListFragment_ViewBinding binding, MapListFragment mapListFragment) {
        super();
        this.mapListFragment = mapListFragment;
    }

    @Override
    public void doClick(View v) {
        mapListFragment.onFavoritesClick();
    }
}
