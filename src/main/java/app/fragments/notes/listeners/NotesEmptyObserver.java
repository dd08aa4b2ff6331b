package app.fragments.notes.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.note.NotesFragment;

/**
 * Toggle the visibility of an empty set text page whenever the underlying adapter's contents change.
 */
public class NotesEmptyObserver extends RecyclerView.AdapterDataObserver {
  public final NotesFragment fragment;

  public NotesEmptyObserver(NotesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged() {
    // Only full-data notifications reach here; range-level notify calls do not refresh the empty
    // view's visibility.
    boolean isEmpty = fragment.mNotesAdapter.getItemCount() == 0;
    fragment.mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
  }
}
