/*
 * Binds the map list fragment's recycler, swipe-refresh layout, empty-content view and favorites
 * FAB. It wires FAB clicks to a FavoritesClickListener and stores a color resolved from resources.
 * unbind nulls the view fields and removes the click listener.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import app.guide.listeners.FavoritesClickListener;
import com.github.clans.fab.FloatingActionButton;

public class MapListFragment_ViewBinding implements Unbinder {
  public MapListFragment target;

  /**
   * The FAB is kept for unbind, so its click listener can be removed after target.mFab is nulled.
   */
  public View fabClickView;

  public MapListFragment_ViewBinding(final MapListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // There is no type check here; the no-content view is bound as a plain View.
    target.mNoContentTextView = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContentTextView'");
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFavoritesClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    fabClickView = view;
    view.setOnClickListener(new FavoritesClickListener(this, target));
    // Resolved once with the layout's context; unbind leaves this int as it is.
    target.mFabColor = ContextCompat.getColor(source.getContext(), R.color.ocean_blue);
  }

  @Override
  public void unbind() {
    MapListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNoContentTextView = null;
    target.mFab = null;

    fabClickView.setOnClickListener(null);
    fabClickView = null;
  }
}
