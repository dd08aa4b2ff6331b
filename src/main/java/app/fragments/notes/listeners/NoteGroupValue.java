/*
 * Holds a note group's name and note list in final fields and rejects null for either at
 * construction. Equality accepts any NotesFragment.NoteGroup whose name and notes, read through
 * its accessors, are equal, so it can match other implementations of the group type.
 */
package app.fragments.notes.listeners;

import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;

import java.util.List;

public final class NoteGroupValue extends NotesFragment.NoteGroup {
  public final String name;
  public final List<NoteBriefcase> notes;

  public NoteGroupValue(String name, List<NoteBriefcase> notes) {
    // The checks run in field order, so when both arguments are null the name error is the one
    // thrown.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (notes == null) {
      throw new NullPointerException("Null notes");
    }
    this.notes = notes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotesFragment.NoteGroup) {
      NotesFragment.NoteGroup that = (NotesFragment.NoteGroup) o;
      return name.equals(that.name()) && notes.equals(that.notes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplication binds tighter than XOR: the name hash is mixed with the constant, multiplied
    // by 1000003, then XORed with the list hash, using the same two fields that equals compares.
    return (name.hashCode() ^ 0xf4243) * 1000003 ^ notes.hashCode();
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public List<NoteBriefcase> notes() {
    return notes;
  }

  @Override
  public String toString() {
    return "NoteGroup{name=" + name + ", notes=" + notes + "}";
  }
}
