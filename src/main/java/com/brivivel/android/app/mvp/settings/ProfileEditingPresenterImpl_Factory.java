/*
 * Builds ProfileEditingPresenterImpl for the dependency-injection graph from six Providers, one
 * for each constructor parameter. get resolves each Provider again on every call and returns a new
 * presenter, so any sharing of instances depends on how the Providers themselves behave. create
 * wraps the Providers into a factory, and newProfileEditingPresenterImpl builds a presenter from
 * dependencies that are already resolved.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditingPresenterImpl_Factory implements Factory<ProfileEditingPresenterImpl> {
  /**
   * None of these Providers is queried when the factory is built; each is used only when get or
   * provideInstance runs.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<ImageUploader> imageUploaderProvider;

  /**
   * Only stores the Providers, so constructing the factory resolves no dependency.
   */
  public ProfileEditingPresenterImpl_Factory(Provider<RpcApi> rpcApiProvider, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, Provider<UserProfileProvider> userProfileProvider, Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider, Provider<UserAttendeeProvider> userAttendeeProvider, Provider<ImageUploader> imageUploaderProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
    this.userProfileProvider = userProfileProvider;
    this.badgeTagsReactiveDatasetProvider = badgeTagsReactiveDatasetProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.imageUploaderProvider = imageUploaderProvider;
  }

  @Override
  public ProfileEditingPresenterImpl get() {  
    // Delegates to provideInstance with the stored Providers, giving a new presenter per call.
    return provideInstance(rpcApiProvider, appSettingsCursorProvider, userProfileProvider, badgeTagsReactiveDatasetProvider, userAttendeeProvider, imageUploaderProvider);  }

  /**
   * Calls get once on each Provider, in the presenter constructor's order: RPC API, settings
   * cursor, profile provider, tags dataset, attendee provider, then image uploader. The presenter
   * stores its fields in a different order, so the order here must follow the constructor's
   * parameters.
   */
  public static ProfileEditingPresenterImpl provideInstance(Provider<RpcApi> rpcApiProvider, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, Provider<UserProfileProvider> userProfileProvider, Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider, Provider<UserAttendeeProvider> userAttendeeProvider, Provider<ImageUploader> imageUploaderProvider) {  
    return new ProfileEditingPresenterImpl(rpcApiProvider.get(), appSettingsCursorProvider.get(), userProfileProvider.get(), badgeTagsReactiveDatasetProvider.get(), userAttendeeProvider.get(), imageUploaderProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same Providers.
   */
  public static ProfileEditingPresenterImpl_Factory create(Provider<RpcApi> rpcApiProvider, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, Provider<UserProfileProvider> userProfileProvider, Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider, Provider<UserAttendeeProvider> userAttendeeProvider, Provider<ImageUploader> imageUploaderProvider) {  
    return new ProfileEditingPresenterImpl_Factory(rpcApiProvider, appSettingsCursorProvider, userProfileProvider, badgeTagsReactiveDatasetProvider, userAttendeeProvider, imageUploaderProvider);
  }

  /**
   * Proxies to {@link ProfileEditingPresenterImpl#ProfileEditingPresenterImpl(RpcApi, Cursor, UserProfileProvider, BadgeTagsReactiveDataset, UserAttendeeProvider, ImageUploader)}
   */
  public static ProfileEditingPresenterImpl newProfileEditingPresenterImpl(RpcApi rpcApi, Cursor<AppSettings.State> appSettingsCursor, UserProfileProvider userProfileProvider, BadgeTagsReactiveDataset badgeTagsReactiveDataset, UserAttendeeProvider userAttendeeProvider, ImageUploader imageUploader) {  
    return new ProfileEditingPresenterImpl(rpcApi, appSettingsCursor, userProfileProvider, badgeTagsReactiveDataset, userAttendeeProvider, imageUploader);
  }
}
