/*
 * Builds reductor Action objects for ChatPermissions by packing each method's arguments into the
 * params array in declaration order. The reducer and epic read them back by position, so for
 * UPDATED index 0 is the event and index 1 the permissions.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.yheriatovych.reductor.Action;

public final class ChatPermissions$Actions_AutoImpl implements ChatPermissions.Actions {
  @Override
  public Action update(String eventId) {
    Object[] params = new Object[]{eventId};
    return new Action(UPDATE, params);
  }

  @Override
  public Action updated(String event, MessagingPermissions permissions) {
    Object[] params = new Object[]{event, permissions};
    return new Action(UPDATED, params);
  }
}
