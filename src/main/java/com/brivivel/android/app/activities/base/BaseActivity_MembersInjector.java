/*
 * Injects the event id string and the AppMetadataHelper into a BaseActivity. injectMembers pulls
 * both values from providers held since construction. The two static inject methods instead set a
 * single field from a value the caller already has, using no provider at all.
 */
package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    public final Provider<String> eventIdProvider;

    public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

    public BaseActivity_MembersInjector(Provider<String> eventIdProvider,
            Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
        this.eventIdProvider = eventIdProvider;
        this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<String> eventIdProvider,
            Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
        return new BaseActivity_MembersInjector(eventIdProvider, mAppMetadataHelperProvider);
    }

    // Reads each provider again on every call, assigning eventId before mAppMetadataHelper.
    @Override
    public void injectMembers(BaseActivity instance) {
        instance.eventId = eventIdProvider.get();
        instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    }

    // Writes the given value as is, null included, and touches no other field.
    public static void injectEventId(BaseActivity instance, String eventId) {
        instance.eventId = eventId;
    }

    // Like injectEventId, sets only mAppMetadataHelper and leaves eventId as it was.
    public static void injectMAppMetadataHelper(BaseActivity instance,
            AppMetadataHelper mAppMetadataHelper) {
        instance.mAppMetadataHelper = mAppMetadataHelper;
    }
}
