/*
 * Dagger factory for MenuHeaderPresenterImpl that holds one provider per constructor argument.
 * get() hands all five to provideInstance, which asks each provider once and passes the values in
 * constructor order, so every get() call yields a new presenter with fresh values. create() only
 * wraps the providers in a factory, while newMenuHeaderPresenterImpl builds a presenter from
 * values that are already resolved and never touches a provider.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MenuHeaderPresenterImpl_Factory implements Factory<MenuHeaderPresenterImpl> {
  /**
   * Its value becomes the presenter's eventId, where a null value means the presenter treats
   * itself as outside any event unless the app is single-event.
   */
  public final Provider<String> eventIdProvider;
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<UserAttendeeProvider> userAttendeeProvider;
  public final Provider<FlowUtils> flowUtilsProvider;
  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public MenuHeaderPresenterImpl_Factory(
      Provider<String> eventIdProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.eventIdProvider = eventIdProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public MenuHeaderPresenterImpl get() {
    // Delegates to the static builder so that the instance path and the static path share one
    // construction sequence.
    return provideInstance(
        eventIdProvider,
        userProfileProvider,
        userAttendeeProvider,
        flowUtilsProvider,
        appMetadataHelperProvider);
  }

  public static MenuHeaderPresenterImpl_Factory create(
      Provider<String> eventIdProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new MenuHeaderPresenterImpl_Factory(
        eventIdProvider,
        userProfileProvider,
        userAttendeeProvider,
        flowUtilsProvider,
        appMetadataHelperProvider);
  }

  public static MenuHeaderPresenterImpl provideInstance(
      Provider<String> eventIdProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // Each provider is queried exactly once per presenter, in the order the constructor lists its
    // parameters.
    return new MenuHeaderPresenterImpl(
        eventIdProvider.get(),
        userProfileProvider.get(),
        userAttendeeProvider.get(),
        flowUtilsProvider.get(),
        appMetadataHelperProvider.get());
  }

  /**
   * Bypasses the providers entirely; the caller is responsible for passing a possibly null eventId
   * with the same meaning it has in the presenter.
   */
  public static MenuHeaderPresenterImpl newMenuHeaderPresenterImpl(
      String eventId,
      UserProfileProvider userProfileProvider,
      UserAttendeeProvider userAttendeeProvider,
      FlowUtils flowUtils,
      AppMetadataHelper appMetadataHelper) {
    return new MenuHeaderPresenterImpl(
        eventId, userProfileProvider, userAttendeeProvider, flowUtils, appMetadataHelper);
  }
}
