/*
 * Immutable holder of one required set of strings named event, exposed to Jackson under that name.
 * The set is kept by reference as passed in. Equality uses Set.equals, so element order does not
 * matter, unlike the list-based participant type.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Set;

abstract class $AutoValue_MessagingPermissions extends MessagingPermissions {

  private final Set<String> event;

  $AutoValue_MessagingPermissions(
      Set<String> event) {
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @JsonProperty("event")
  @Override
  public Set<String> event() {
    return event;
  }

  @Override
  public String toString() {
    return "MessagingPermissions{"
        + "event=" + event
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagingPermissions) {
      MessagingPermissions that = (MessagingPermissions) o;
      // Set.equals ignores order, so {a, b} and {b, a} make equal permissions.
      return (this.event.equals(that.event()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= event.hashCode();
    return h$;
  }

}
