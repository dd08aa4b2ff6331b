/*
 * Adapts the notes adapter's tap callbacks to static NotesFragment helpers, passing each the
 * stored fragment and the item position: a short tap goes to onNoteClicked, a long press to
 * showToolbar.
 */
package app.fragments.notes.listeners;

import com.brivivel.android.app.adapters.NotesAdapter;
import com.brivivel.android.app.fragments.note.NotesFragment;

public class NoteClickListener implements NotesAdapter.OnNoteClickListener {
  public final NotesFragment fragment;

  public NoteClickListener(NotesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNoteClick(int position) {
    NotesFragment.onNoteClicked(fragment, position);
  }

  @Override
  public void onNoteLongClick(int position) {
    NotesFragment.showToolbar(fragment, position);
  }
}
