/*
 * Ignores the incoming message string and returns the profile dataset's update() observable, so a
 * flatMap chain can follow a reconnect step with a profile refresh.
 */
package app.social.rx;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import rx.Observable;
import rx.functions.Func1;

public final class ReconnectProfileUpdater implements Func1<String, Observable<Profile>> {

    private final ProfileReactiveDataset dataset;

    public ReconnectProfileUpdater(ProfileReactiveDataset dataset) {
        this.dataset = dataset;
    }

    @Override
    public Observable<Profile> call(String message) {
        return dataset.update();
    }
}
