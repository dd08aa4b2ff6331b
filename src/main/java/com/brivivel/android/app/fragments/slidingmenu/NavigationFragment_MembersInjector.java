/*
 * Holds one provider per presenter and fills the four @Inject presenter fields of a
 * NavigationFragment from them. injectMembers sets all four fields at once; each static inject
 * method sets a single field from a value the caller passes. create is a factory that only calls
 * the constructor.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  public final Provider<MenuNavigationPresenter> navigationPresenterProvider;
  public final Provider<MenuNavigationEventsPresenter> navigationEventsPresenterProvider;
  public final Provider<MenuHeaderPresenter> headerPresenterProvider;
  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  /**
   * The providers are kept, not resolved here, so each call to injectMembers asks them again for
   * values.
   */
  public NavigationFragment_MembersInjector(
      Provider<MenuNavigationPresenter> navigationPresenterProvider, 
      Provider<MenuNavigationEventsPresenter> navigationEventsPresenterProvider, 
      Provider<MenuHeaderPresenter> headerPresenterProvider, 
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.navigationEventsPresenterProvider = navigationEventsPresenterProvider;
    this.headerPresenterProvider = headerPresenterProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    // get() is called once per field on each injection, so the provider's own scope decides
    // whether the fragment gets a shared instance or a new one.
    instance.navigationPresenter = navigationPresenterProvider.get();
    instance.navigationEventsPresenter = navigationEventsPresenterProvider.get();
    instance.headerPresenter = headerPresenterProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  /**
   * Same as the constructor; it returns the injector as the MembersInjector interface type.
   */
  public static MembersInjector<NavigationFragment> create(
      Provider<MenuNavigationPresenter> navigationPresenterProvider, 
      Provider<MenuNavigationEventsPresenter> navigationEventsPresenterProvider, 
      Provider<MenuHeaderPresenter> headerPresenterProvider, 
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    return new NavigationFragment_MembersInjector(navigationPresenterProvider, navigationEventsPresenterProvider, headerPresenterProvider, notificationsPresenterProvider);
  }

  /**
   * Injects a value to the {@code navigationPresenter} field
   */
  public static void injectNavigationPresenter(NavigationFragment instance, MenuNavigationPresenter navigationPresenter) {
    instance.navigationPresenter = navigationPresenter;
  }

  /**
   * Injects a value to the {@code navigationEventsPresenter} field
   */
  public static void injectNavigationEventsPresenter(NavigationFragment instance, MenuNavigationEventsPresenter navigationEventsPresenter) {
    instance.navigationEventsPresenter = navigationEventsPresenter;
  }

  /**
   * Injects a value to the {@code headerPresenter} field
   */
  public static void injectHeaderPresenter(NavigationFragment instance, MenuHeaderPresenter headerPresenter) {
    instance.headerPresenter = headerPresenter;
  }

  /**
   * Injects a value to the {@code notificationsPresenter} field
   */
  public static void injectNotificationsPresenter(NavigationFragment instance, NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }
}
