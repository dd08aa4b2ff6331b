package com.brivivel.android.app.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.h.b.a_2;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;

public class FavoritesNotesByEventFragment_ViewBinding implements Unbinder {
  public FavoritesNotesByEventFragment target;

  @UiThread
  public FavoritesNotesByEventFragment_ViewBinding(FavoritesNotesByEventFragment target,
      View source) {
    this.target = target;

    target.toolbar = d_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEmptyView = d_2.a(source, R.id.empty, "field 'mEmptyView'");
    target.emptyTextView = d_2.c(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);
    target.mRecyclerView = d_2.c(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = d_2.c(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

    Context context = source.getContext();
    target.emptySearch = a_2.c(context, R.drawable.ic_search_empty);
    target.emptyFavorites = a_2.c(context, R.drawable.ic_no_bookmarks);
  }

  @Override
  public void unbind() {
    FavoritesNotesByEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEmptyView = null;
    target.emptyTextView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
