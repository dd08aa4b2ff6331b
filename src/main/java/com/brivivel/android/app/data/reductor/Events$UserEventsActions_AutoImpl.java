/*
 * Builds the USER_EVENTS_ADD action and stores the given id as its only argument, at index 0.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;

public final class Events$UserEventsActions_AutoImpl implements Events.UserEventsActions {

  @Override
  public Action add(final String id) {
    Object[] args = {id};
    return new Action(ADD_EVENTS, args);
  }
}
