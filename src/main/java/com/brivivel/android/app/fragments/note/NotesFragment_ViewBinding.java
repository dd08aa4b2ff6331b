/*
 * Wires a NotesFragment to its layout. The constructor finds the list, the refresh and empty
 * views, three action buttons and their menu, and it also loads one color and two icons from the
 * root view's context. Each button gets a click listener, and the binding keeps each clicked view
 * in its own field so unbind can detach it. unbind clears the view fields and listeners but leaves
 * the color and icon fields as they are.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import app.fragments.notes.listeners.NewNoteClickListener;
import app.fragments.notes.listeners.ShareNotesClickListener;
import app.fragments.notes.listeners.DeleteNotesClickListener;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import butterknife.internal.Utils;
import androidx.core.content.ContextCompat;

public class NotesFragment_ViewBinding implements Unbinder {
  public NotesFragment target;

  public View view7f09015b;

  public View view7f090237;

  public View view7f090236;

  public NotesFragment_ViewBinding(final NotesFragment target, View source) {
    this.target = target;

    View view;
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Each button view is found once and then cast, so the listener is attached to the very object
    // stored in the fragment field. A missing id or a wrong type throws IllegalStateException
    // here.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mNewNote' and method 'onNewNoteClick'");
    target.mNewNote = Utils.castView(view, R.id.fab, "field 'mNewNote'", FloatingActionButton.class);
    view7f09015b = view;
    view.setOnClickListener(new NewNoteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.note_share, "field 'mShareNote' and method 'shareNotes'");
    target.mShareNote = Utils.castView(view, R.id.note_share, "field 'mShareNote'", FloatingActionButton.class);
    view7f090237 = view;
    view.setOnClickListener(new ShareNotesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.note_delete, "field 'mDeleteNote' and method 'deleteNotes'");
    target.mDeleteNote = Utils.castView(view, R.id.note_delete, "field 'mDeleteNote'", FloatingActionButton.class);
    view7f090236 = view;
    view.setOnClickListener(new DeleteNotesClickListener(this, target));
    target.mNoteActions = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'mNoteActions'", FloatingActionMenu.class);
    // The color and icons are resolved against the context of the bound layout, not one held by
    // the fragment.
    Context context = source.getContext();
    target.mSecondaryColor = ContextCompat.getColor(context, R.color.ocean_blue);
    target.mShareIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_share);
    target.mDeleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_delete);
  }

  @Override
  public void unbind() {
    NotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNewNote = null;
    target.mShareNote = null;
    target.mDeleteNote = null;
    target.mNoteActions = null;

    // Each listener is removed before its holder field is cleared. This needs all three view
    // fields to be set, which holds only if the constructor finished.
    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
  }
}
