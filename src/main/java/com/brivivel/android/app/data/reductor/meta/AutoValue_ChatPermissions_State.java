/*
 * An immutable value for ChatPermissions.State, holding a dexx Map from a string key to a set of
 * strings; the key is named as an event. The constructor rejects a null map. Equality and hash
 * rest on that map alone. toBuilder passes the current map into a Builder, and build refuses to
 * finish while the map is unset.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.github.andrewoma.dexx.collection.Map;
import java.util.Set;

public final class AutoValue_ChatPermissions_State extends ChatPermissions.State {

  /**
   * Each key leads to a set of strings; an event with no entry is simply absent from the map.
   */
  public final Map<String, Set<String>> permissionsByEvent;

  public AutoValue_ChatPermissions_State(
      Map<String, Set<String>> permissionsByEvent) {
    if (permissionsByEvent == null) {
      throw new NullPointerException("Null permissionsByEvent");
    }
    this.permissionsByEvent = permissionsByEvent;
  }

  @Override
  public Map<String, Set<String>> permissionsByEvent() {
    return permissionsByEvent;
  }

  @Override
  public String toString() {
    return "State{"
        + "permissionsByEvent=" + permissionsByEvent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatPermissions.State) {
      ChatPermissions.State that = (ChatPermissions.State) o;
      // Delegates to the map's equals, so the entries are compared through their own equals.
      return (this.permissionsByEvent.equals(that.permissionsByEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.permissionsByEvent.hashCode();
    return h;
  }

  @Override
  public ChatPermissions.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ChatPermissions.State.Builder {
    public Map<String, Set<String>> permissionsByEvent;
    public Builder() {
    }
    private Builder(ChatPermissions.State source) {
      // Carries over the source map reference; a caller swaps in a whole new map rather than
      // editing it here.
      this.permissionsByEvent = source.permissionsByEvent();
    }
    @Override
    public ChatPermissions.State.Builder permissionsByEvent(Map<String, Set<String>> permissionsByEvent) {
      this.permissionsByEvent = permissionsByEvent;
      return this;
    }
    @Override
    public ChatPermissions.State build() {
      // Throws IllegalStateException naming permissionsByEvent when build is called without a map.
      String missing = "";
      if (this.permissionsByEvent == null) {
        missing += " permissionsByEvent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChatPermissions_State(
          this.permissionsByEvent);
    }
  }

}
