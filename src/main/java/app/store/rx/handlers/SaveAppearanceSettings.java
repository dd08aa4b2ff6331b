/*
 * A deferred save: it holds a persister and an appearance settings cache from construction, and
 * each call writes that cache under the app appearance storage key.
 */
package app.store.rx.handlers;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;

import rx.functions.Action0;

public final class SaveAppearanceSettings implements Action0 {
    private final Persister persister;
    private final AppearanceSettings.Cache appearance;

    public SaveAppearanceSettings(Persister persister, AppearanceSettings.Cache appearance) {
        this.persister = persister;
        this.appearance = appearance;
    }

    @Override
    public void call() {
        persister.save(StorageKeys.APP_APPEARANCE, appearance);
    }
}
