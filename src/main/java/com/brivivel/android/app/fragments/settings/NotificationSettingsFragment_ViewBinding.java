/*
 * Binds the push notification switch and the sound switch of a NotificationSettingsFragment from
 * the given layout, both as required views, and clears them again on unbind; a second unbind
 * throws because target is already null.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class NotificationSettingsFragment_ViewBinding implements Unbinder {
  public NotificationSettingsFragment target;

  @UiThread
  public NotificationSettingsFragment_ViewBinding(NotificationSettingsFragment target, View source) {
    this.target = target;

    target.pushNotificationsSwitch = Utils.findRequiredViewAsType(source, R.id.push_notifications_switch, "field 'pushNotificationsSwitch'", SwitchCompat.class);
    target.soundsSwitch = Utils.findRequiredViewAsType(source, R.id.sounds_switch, "field 'soundsSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushNotificationsSwitch = null;
    target.soundsSwitch = null;
  }
}
