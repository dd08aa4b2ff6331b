/*
 * Combines four values into a Triple of attendee, hub settings and string set for a four-source Rx
 * operator; stateless and used through the shared INSTANCE.
 */
package app.client.ui.common.listeners.profiles;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import java.util.Set;
import rx.functions.Func4;

public final class AttendeeSettingsTripleCombiner implements Func4<Attendee, HubSettings, Set<String>, Integer, Triple<Attendee, HubSettings, Set<String>>> {
    public static final AttendeeSettingsTripleCombiner INSTANCE = new AttendeeSettingsTripleCombiner();

    private AttendeeSettingsTripleCombiner() {}

    @Override
    public Triple<Attendee, HubSettings, Set<String>> call(Attendee a, HubSettings h, Set<String> s, Integer i) {
        // The Integer argument is dropped, so its value never reaches the result.
        return new Triple<>(a, h, s);
    }
}
