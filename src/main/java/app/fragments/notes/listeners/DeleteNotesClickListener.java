/*
 * Passes a debounced click on to the notes fragment's deleteNotes; only the fragment reference is
 * kept, the binding argument is dropped, and which view was clicked makes no difference.
 */
package app.fragments.notes.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class DeleteNotesClickListener extends DebouncingOnClickListener {
    public final NotesFragment fragment;

    public DeleteNotesClickListener(NotesFragment_ViewBinding target, NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.deleteNotes();
    }
}
