/*
 * Builds Reductor Action objects for UserAttendee.ActionsCreator by pairing each type constant
 * with its arguments in order, so reducers can read them back with getValue(0).
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.yheriatovych.reductor.Action;

public final class UserAttendee$ActionsCreator_AutoImpl implements UserAttendee.ActionsCreator {

  @Override
  public Action update(final Attendee attendee) {
    return new Action(UserAttendee$ActionsCreator_AutoImpl.this.UPDATE, new Object[] {attendee});
  }

  @Override
  public Action reload() {
    // Reload carries no payload, hence the empty argument array.
    return new Action(UserAttendee$ActionsCreator_AutoImpl.this.RELOAD, new Object[0]);
  }

  @Override
  public Action error(final Throwable ex) {
    return new Action(UserAttendee$ActionsCreator_AutoImpl.this.ERROR, new Object[] {ex});
  }
}
