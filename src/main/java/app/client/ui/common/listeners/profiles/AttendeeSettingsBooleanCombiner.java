/*
 * Packs the latest attendee, Boolean flag and hub settings into one Triple for a three-source Rx
 * combining operator; stateless and used through the shared INSTANCE.
 */
package app.client.ui.common.listeners.profiles;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;
import rx.functions.Func3;

public final class AttendeeSettingsBooleanCombiner implements Func3<Attendee, Boolean, HubSettings, Triple<Attendee, HubSettings, Boolean>> {
    public static final AttendeeSettingsBooleanCombiner INSTANCE = new AttendeeSettingsBooleanCombiner();

    private AttendeeSettingsBooleanCombiner() {}

    @Override
    public Triple<Attendee, HubSettings, Boolean> call(Attendee attendee, Boolean bNotifications, HubSettings hubSettings) {
        // The order differs from the parameters: the Boolean moves from second place to third,
        // after the hub settings.
        return new Triple<>(attendee, hubSettings, bNotifications);
    }
}
