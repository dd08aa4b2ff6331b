package app.client.ui.common.listeners.profiles;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import l.c.k_2;

public final class AttendeeSettingsBooleanCombiner implements k_2<Attendee, Boolean, HubSettings, Triple<Attendee, HubSettings, Boolean>> {
    public static final AttendeeSettingsBooleanCombiner INSTANCE = new AttendeeSettingsBooleanCombiner();

    private AttendeeSettingsBooleanCombiner() {}

    @Override
    public Triple<Attendee, HubSettings, Boolean> a(Attendee attendee, Boolean bNotifications, HubSettings hubSettings) {
        return new Triple<>(attendee, hubSettings, bNotifications);
    }
}
