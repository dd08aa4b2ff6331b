package app.fragments.notes.listeners;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragment_ViewBinding;

public class DeleteNotesClickListener extends b_2 {
    public final NotesFragment fragment;

    public DeleteNotesClickListener(NotesFragment_ViewBinding target, NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.deleteNotes();
    }
}
