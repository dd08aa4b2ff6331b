/*
 * Supplies FullscreenPhotoGalleryFragment with its KeenHelper. injectMembers takes a value from
 * the provider on each call and writes it into the fragment's public keenHelper field through the
 * static injectKeenHelper. That method can also be called on its own with an instance already in
 * hand.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullscreenPhotoGalleryFragment_MembersInjector implements MembersInjector<FullscreenPhotoGalleryFragment> {

    public final Provider<KeenHelper> keenHelperProvider;

    public FullscreenPhotoGalleryFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider) {
        this.keenHelperProvider = keenHelperProvider;
    }

    public static MembersInjector<FullscreenPhotoGalleryFragment> create(
            Provider<KeenHelper> keenHelperProvider
    ) {
        return new FullscreenPhotoGalleryFragment_MembersInjector(keenHelperProvider);
    }

    @Override
    public void injectMembers(FullscreenPhotoGalleryFragment instance) {
        injectKeenHelper(instance, keenHelperProvider.get());
    }

    public static void injectKeenHelper(
            FullscreenPhotoGalleryFragment instance,
            KeenHelper keenHelper
    ) {
        instance.keenHelper = keenHelper;
    }

}
