/*
 * Pairs a required events list view type with a showCheckout flag, compared and hashed over both.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.mvp.events.EventsListPresenter;

public abstract class $AutoValue_EventsListParams extends EventsListParams {

  public final EventsListPresenter.View.Type type;
  public final boolean showCheckout;

  public $AutoValue_EventsListParams(
      EventsListPresenter.View.Type type,
      boolean showCheckout) {
    // Only type is checked for null, since the boolean cannot be null.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.showCheckout = showCheckout;
  }

  @Override
  public EventsListPresenter.View.Type type() {
    return type;
  }

  @Override
  public boolean showCheckout() {
    return showCheckout;
  }

  @Override
  public String toString() {
    return "EventsListParams{"
        + "type=" + type + ", "
        + "showCheckout=" + showCheckout
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventsListParams) {
      EventsListParams that = (EventsListParams) o;
      // The other object's type and showCheckout are read through its accessors, so any
      // EventsListParams with matching values is equal.
      return (this.type.equals(that.type()))
           && (this.showCheckout == that.showCheckout());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    // The type's hash has already been multiplied by 1000003 twice by this point; true then adds
    // 1231 and false adds 1237.
    h ^= this.showCheckout ? 1231 : 1237;
    return h;
  }

}
