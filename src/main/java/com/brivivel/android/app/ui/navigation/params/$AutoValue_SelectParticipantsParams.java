/*
 * Immutable value made of a required title, a multiSelection flag and an int participantsLimit.
 * The constructor rejects only a null title. The limit is stored as given with no range check, so
 * zero or negative values pass through. equals and hashCode compare and mix all three fields in
 * declaration order.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_SelectParticipantsParams extends SelectParticipantsParams {

  public final String title;
  public final boolean multiSelection;
  public final int participantsLimit;

  public $AutoValue_SelectParticipantsParams(
      String title,
      boolean multiSelection,
      int participantsLimit) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.multiSelection = multiSelection;
    this.participantsLimit = participantsLimit;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public boolean multiSelection() {
    return multiSelection;
  }

  @Override
  public int participantsLimit() {
    return participantsLimit;
  }

  @Override
  public String toString() {
    return "SelectParticipantsParams{"
        + "title=" + title + ", "
        + "multiSelection=" + multiSelection + ", "
        + "participantsLimit=" + participantsLimit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelectParticipantsParams) {
      SelectParticipantsParams that = (SelectParticipantsParams) o;
      return (this.title.equals(that.title()))
           && (this.multiSelection == that.multiSelection())
           && (this.participantsLimit == that.participantsLimit());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.multiSelection ? 1231 : 1237;
    h *= 1000003;
    // The limit is XORed in directly. For a title hash T, multiSelection false and a limit of 5,
    // the result is ((1000003 ^ T) * 1000003 ^ 1237) * 1000003 ^ 5, with int overflow wrapping
    // silently.
    h ^= this.participantsLimit;
    return h;
  }

}
