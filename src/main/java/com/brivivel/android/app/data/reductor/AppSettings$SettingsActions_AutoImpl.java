/*
 * Implements SettingsActions directly: reload yields an Action of type RELOAD with no values,
 * while reloadError and updated each carry their single argument as value 0.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Action;

public final class AppSettings$SettingsActions_AutoImpl implements AppSettings.SettingsActions  {
    @Override
    public Action reload() {
        return new Action(RELOAD );
    }

    @Override
    public Action reloadError(final Throwable arg0) {
        return new Action(RELOAD_ERROR , arg0);
    }

    @Override
    public Action updated(final HubSettings arg0) {
        return new Action(UPDATED , arg0);
    }
}
