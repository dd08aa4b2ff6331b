/*
 * Immutable attributes of a note bookmark: event and text are required, target is optional, and
 * the tags list is read and written by Jackson element by element through custom JsonUtils
 * serializers. Equality and hashing cover all four fields.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public final class AutoValue_NoteAttrs extends NoteAttrs {
  public final String event;
  public final String text;
  public final Bookmarkable target;
  public final List<Bookmarkable> tags;

  public AutoValue_NoteAttrs(
      String event,
      String text,
      Bookmarkable target,
      List<Bookmarkable> tags) {
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.target = target;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    // The list is stored as passed, not copied, so a caller that changes it afterwards also
    // changes this object's tags and hash. An empty list is accepted.
    this.tags = tags;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public Bookmarkable target() {
    return target;
  }

  /**
   * contentUsing applies the JsonUtils serializer and deserializer to each Bookmarkable element
   * rather than to the list as a whole.
   */
  @Override
  @JsonDeserialize(contentUsing = JsonUtils.NoteAttrsTagsContentDeserializer.class)
  @JsonSerialize(contentUsing = JsonUtils.NoteAttrsTagsContentSerializer.class)
  public List<Bookmarkable> tags() {
    return tags;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NoteAttrs) {
      NoteAttrs that = (NoteAttrs) o;
      return (this.event.equals(that.event()))
           && (this.text.equals(that.text()))
           && ((this.target == null) ? (that.target() == null) : this.target.equals(that.target()))
           && (this.tags.equals(that.tags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= event.hashCode();
    h *= 1000003;
    h ^= text.hashCode();
    h *= 1000003;
    h ^= (target == null) ? 0 : target.hashCode();
    h *= 1000003;
    h ^= tags.hashCode();
    return h;
  }

}
