/*
 * Immutable value for the local events slice: an event list, a list of featured-order strings and
 * two flags, with value-based equality, hashing and a builder. Reducers derive new states by
 * calling toBuilder, which copies all four properties into a mutable Builder. They then change
 * some properties through its setters and call build, which refuses to create an instance unless
 * every property has been set. The setters reject null lists, so states made through the builder
 * hold non-null lists, which equals and hashCode dereference without checks.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.github.andrewoma.dexx.collection.List;

public final class AutoValue_BuilderEvents_LocalEventsState extends BuilderEvents.LocalEventsState {
  public final List<Event> events;
  public final List<String> featuredOrder;
  public final boolean hasHidden;
  public final boolean loading;

  public AutoValue_BuilderEvents_LocalEventsState(List<Event> events, List<String> featuredOrder, boolean hasHidden, boolean loading) {
    this.events = events;
    this.featuredOrder = featuredOrder;
    this.hasHidden = hasHidden;
    this.loading = loading;
  }

  @Override
  public List<Event> events() {
    return events;
  }

  @Override
  public List<String> featuredOrder() {
    return featuredOrder;
  }

  @Override
  public boolean hasHidden() {
    return hasHidden;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public String toString() {
    return "LocalEventsState{"
        + "events=" + events
        + ", featuredOrder=" + featuredOrder
        + ", hasHidden=" + hasHidden
        + ", loading=" + loading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LocalEventsState, not only this class, and reads the other side through its
    // accessors; the two lists are compared with their own equals.
    if (o instanceof BuilderEvents.LocalEventsState) {
      BuilderEvents.LocalEventsState that = (BuilderEvents.LocalEventsState) o;
      return (this.events.equals(that.events()))
           && (this.featuredOrder.equals(that.featuredOrder()))
           && (this.hasHidden == that.hasHidden())
           && (this.loading == that.loading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in each property by multiplying by 1000003 and then XORing in that property's hash.
    // Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does, so two
    // states differing only in loading hash differently.
    int h = 1;
    h *= 1000003;
    h ^= this.events.hashCode();
    h *= 1000003;
    h ^= this.featuredOrder.hashCode();
    h *= 1000003;
    h ^= this.hasHidden ? 1231 : 1237;
    h *= 1000003;
    h ^= this.loading ? 1231 : 1237;
    return h;
  }

  @Override
  public BuilderEvents.LocalEventsState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends BuilderEvents.LocalEventsState.Builder {
    public com.github.andrewoma.dexx.collection.List<Event> events;
    public com.github.andrewoma.dexx.collection.List<String> featuredOrder;
    /**
     * Boxed so that null can mean never set, which build reports as missing; the private copy
     * constructor used by toBuilder fills all four from an existing state.
     */
    public Boolean hasHidden;
    public Boolean loading;
    public Builder() {
    }
    private Builder(BuilderEvents.LocalEventsState source) {
      this.events = source.events();
      this.featuredOrder = source.featuredOrder();
      this.hasHidden = source.hasHidden();
      this.loading = source.loading();
    }
    @Override
    public BuilderEvents.LocalEventsState.Builder events(com.github.andrewoma.dexx.collection.List<Event> events) {
      if (events == null) {
        throw new NullPointerException("Null events");
      }
      this.events = events;
      return this;
    }
    @Override
    public BuilderEvents.LocalEventsState.Builder featuredOrder(com.github.andrewoma.dexx.collection.List<String> featuredOrder) {
      if (featuredOrder == null) {
        throw new NullPointerException("Null featuredOrder");
      }
      this.featuredOrder = featuredOrder;
      return this;
    }
    @Override
    public BuilderEvents.LocalEventsState.Builder hasHidden(boolean hasHidden) {
      this.hasHidden = hasHidden;
      return this;
    }
    @Override
    public BuilderEvents.LocalEventsState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public BuilderEvents.LocalEventsState build() {
      // Collects the name of each unset property in declaration order; for example, a fresh
      // Builder given only events fails with "Missing required properties: featuredOrder hasHidden
      // loading".
      String missing = "";
      if (this.events == null) {
        missing += " events";
      }
      if (this.featuredOrder == null) {
        missing += " featuredOrder";
      }
      if (this.hasHidden == null) {
        missing += " hasHidden";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BuilderEvents_LocalEventsState(
          this.events,
          this.featuredOrder,
          this.hasHidden,
          this.loading);
    }
  }

}
