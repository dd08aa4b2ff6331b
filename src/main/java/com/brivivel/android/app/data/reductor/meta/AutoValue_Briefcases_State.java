/*
 * An immutable value type for Briefcases.State: a required list of briefcases plus a required view
 * state. The constructor throws NullPointerException for either null. equals and hashCode compare
 * both fields, so two states with equal lists in the same order and equal view states are
 * interchangeable. toBuilder seeds a Builder that holds the same list reference, and build checks
 * that both fields are set before it makes a new instance.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.briefcase.Briefcase;
import java.util.List;

public final class AutoValue_Briefcases_State extends Briefcases.State {

  public final List<Briefcase> briefcases;
  public final Briefcases.ViewState viewState;

  public AutoValue_Briefcases_State(
      List<Briefcase> briefcases,
      Briefcases.ViewState viewState) {
    // Both fields are required; an empty list is accepted, a null one is not.
    if (briefcases == null) {
      throw new NullPointerException("Null briefcases");
    }
    this.briefcases = briefcases;
    if (viewState == null) {
      throw new NullPointerException("Null viewState");
    }
    this.viewState = viewState;
  }

  @Override
  public List<Briefcase> briefcases() {
    return briefcases;
  }

  @Override
  public Briefcases.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "briefcases=" + briefcases + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Briefcases.State) {
      Briefcases.State that = (Briefcases.State) o;
      // The list comparison follows List.equals, which compares element by element in order.
      return (this.briefcases.equals(that.briefcases()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same 1000003 multiply-and-XOR scheme, applied to the list hash and then the view state
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= this.briefcases.hashCode();
    h *= 1000003;
    h ^= this.viewState.hashCode();
    return h;
  }

  @Override
  public Briefcases.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Briefcases.State.Builder {
    public List<Briefcase> briefcases;
    public Briefcases.ViewState viewState;
    public Builder() {
    }
    /**
     * No copy is made here: the builder takes the reference that source.briefcases() returns.
     */
    private Builder(Briefcases.State source) {
      this.briefcases = source.briefcases();
      this.viewState = source.viewState();
    }
    @Override
    public Briefcases.State.Builder briefcases(List<Briefcase> briefcases) {
      this.briefcases = briefcases;
      return this;
    }
    @Override
    public Briefcases.State.Builder viewState(Briefcases.ViewState viewState) {
      this.viewState = viewState;
      return this;
    }
    @Override
    public Briefcases.State build() {
      // Missing names are gathered first, so a fresh Builder with nothing set reports " briefcases
      // viewState" in a single exception.
      String missing = "";
      if (this.briefcases == null) {
        missing += " briefcases";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Briefcases_State(
          this.briefcases,
          this.viewState);
    }
  }

}
