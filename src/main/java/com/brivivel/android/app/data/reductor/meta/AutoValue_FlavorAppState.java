/*
 * Application state holding only the local events state. The constructor rejects null, and
 * equality and hashing depend on that single value; the hash is (1 * 1000003) ^
 * yourEvents.hashCode().
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.BuilderEvents;

public final class AutoValue_FlavorAppState extends FlavorAppState {
  public final BuilderEvents.LocalEventsState yourEvents;

  public AutoValue_FlavorAppState(
      BuilderEvents.LocalEventsState yourEvents) {
    // Checking here means every instance has a non-null yourEvents, which equals and hashCode call
    // without checking.
    if (yourEvents == null) {
      throw new NullPointerException("Null yourEvents");
    }
    this.yourEvents = yourEvents;
  }

  @Override
  public BuilderEvents.LocalEventsState yourEvents() {
    return yourEvents;
  }

  @Override
  public String toString() {
    return "FlavorAppState{"
        + "yourEvents=" + yourEvents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlavorAppState) {
      FlavorAppState that = (FlavorAppState) o;
      return (this.yourEvents.equals(that.yourEvents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.yourEvents.hashCode();
    return h;
  }

}
