/*
 * Binds SelectParticipantsFragment's view fields to the views with matching ids under a source
 * view, using ButterKnife's lookup helpers, and clears them again on unbind.
 */
package com.brivivel.android.app.fragments.chat;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.google.android.material.appbar.AppBarLayout;
import butterknife.internal.Utils;

public class SelectParticipantsFragment_ViewBinding implements Unbinder {
  public SelectParticipantsFragment target;

  public SelectParticipantsFragment_ViewBinding(SelectParticipantsFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type; the quoted field
    // name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.attendee_search, "field 'searchEditText'", BrivivelEditText.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    // The optional lookup leaves filterResultsView null when the layout has no
    // filter_results_layout, instead of failing.
    target.filterResultsView = Utils.findOptionalViewAsType(source, R.id.filter_results_layout, "field 'filterResultsView'", View.class);
  }

  /**
   * Unbinding works only once: target is cleared first, so a second call throws. Nulling the
   * fields drops the fragment's references to the views.
   */
  @Override
  public void unbind() {
    SelectParticipantsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.emptyText = null;
    target.searchEditText = null;
    target.progressView = null;
    target.filterResultsView = null;
  }
}
