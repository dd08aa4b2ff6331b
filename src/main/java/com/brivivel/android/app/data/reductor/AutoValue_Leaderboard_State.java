/*
 * Immutable leaderboard state pairing a list of attendees with a nested view state, with value
 * equality, hashing and a builder. Changes go through toBuilder, the setters and build, which
 * requires both properties. The setters reject null, so built instances have non-null items and
 * viewState, which equals and hashCode rely on.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;

import java.util.List;

public final class AutoValue_Leaderboard_State extends Leaderboard.State {
  public final List<LeaderboardAttendee> items;
  public final Leaderboard.ViewState viewState;

  public AutoValue_Leaderboard_State(List<LeaderboardAttendee> items, Leaderboard.ViewState viewState) {
    this.items = items;
    this.viewState = viewState;
  }

  @Override
  public List<LeaderboardAttendee> items() {
    return items;
  }

  @Override
  public Leaderboard.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "items=" + items
        + ", viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Leaderboard.State through its accessors; items uses the list's
    // element-wise equals and viewState its own value equality.
    if (o instanceof Leaderboard.State) {
      Leaderboard.State that = (Leaderboard.State) o;
      return (this.items.equals(that.items()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property, multiplies by 1000003 and then XORs in that property's
    // hash, so both the items and the view state affect the result.
    int h = 1;
    h *= 1000003;
    h ^= this.items.hashCode();
    h *= 1000003;
    h ^= this.viewState.hashCode();
    return h;
  }

  @Override
  public Leaderboard.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Leaderboard.State.Builder {
    public List<LeaderboardAttendee> items;
    public Leaderboard.ViewState viewState;
    public Builder() {
    }
    private Builder(Leaderboard.State source) {
      this.items = source.items();
      this.viewState = source.viewState();
    }
    @Override
    public Leaderboard.State.Builder items(List<LeaderboardAttendee> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public Leaderboard.State.Builder viewState(Leaderboard.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public Leaderboard.State build() {
      // Both properties are required; a Builder with only items set fails with "Missing required
      // properties: viewState".
      String missing = "";
      if (this.items == null) {
        missing += " items";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Leaderboard_State(
          this.items,
          this.viewState);
    }
  }

}
