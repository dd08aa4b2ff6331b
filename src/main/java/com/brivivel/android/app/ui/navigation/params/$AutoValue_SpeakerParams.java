/*
 * Wraps one required Speaker as an immutable value. The constructor throws NullPointerException
 * with the message "Null speaker" on null, and toString, equals and hashCode depend only on that
 * speaker.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Speaker;

public abstract class $AutoValue_SpeakerParams extends SpeakerParams {

  public final Speaker speaker;

  public $AutoValue_SpeakerParams(
      Speaker speaker) {
    if (speaker == null) {
      throw new NullPointerException("Null speaker");
    }
    this.speaker = speaker;
  }

  @Override
  public Speaker speaker() {
    return speaker;
  }

  @Override
  public String toString() {
    return "SpeakerParams{"
        + "speaker=" + speaker
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against SpeakerParams, not this class, so any SpeakerParams implementation
    // whose speaker is equal counts as equal.
    if (o instanceof SpeakerParams) {
      SpeakerParams that = (SpeakerParams) o;
      return (this.speaker.equals(that.speaker()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.speaker.hashCode();
    return h;
  }

}
