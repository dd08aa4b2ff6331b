/*
 * Dagger members injector that fills the six injected fields of SelectParticipantsFragment from
 * providers. Each injectMembers call asks every provider for a value with get(): the analytics
 * helper, the two store cursors, then the three presenters. Each value goes to a static setter
 * that writes the public field directly. Until injection runs, those fields hold null.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectParticipantsFragment_MembersInjector implements MembersInjector<SelectParticipantsFragment> {
  /**
   * One provider per injected field; values are requested only when injectMembers runs, not at
   * construction.
   */
  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public final Provider<AttendeeSearchPresenter> participantsPresenterProvider;

  public final Provider<ParticipantChipsPresenter> chipsPresenterProvider;

  public final Provider<EventBlocksPresenter> blocksPresenterProvider;

  public SelectParticipantsFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<AttendeeSearchPresenter> participantsPresenterProvider,
      Provider<ParticipantChipsPresenter> chipsPresenterProvider,
      Provider<EventBlocksPresenter> blocksPresenterProvider) {
    this.keenHelperProvider = keenHelperProvider;
    this.colorsCursorProvider = colorsCursorProvider;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.participantsPresenterProvider = participantsPresenterProvider;
    this.chipsPresenterProvider = chipsPresenterProvider;
    this.blocksPresenterProvider = blocksPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SelectParticipantsFragment> create(
      Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<AttendeeSearchPresenter> participantsPresenterProvider,
      Provider<ParticipantChipsPresenter> chipsPresenterProvider,
      Provider<EventBlocksPresenter> blocksPresenterProvider) {
    return new SelectParticipantsFragment_MembersInjector(
        keenHelperProvider,
        colorsCursorProvider,
        hubSettingsCursorProvider,
        participantsPresenterProvider,
        chipsPresenterProvider,
        blocksPresenterProvider);
  }

  @Override
  public void injectMembers(SelectParticipantsFragment instance) {
    // Runs in field order; a provider that throws stops injection there, leaving the later fields
    // unset.
    injectKeenHelper(instance, keenHelperProvider.get());
    injectColorsCursor(instance, colorsCursorProvider.get());
    injectHubSettingsCursor(instance, hubSettingsCursorProvider.get());
    injectParticipantsPresenter(instance, participantsPresenterProvider.get());
    injectChipsPresenter(instance, chipsPresenterProvider.get());
    injectBlocksPresenter(instance, blocksPresenterProvider.get());
  }

  /**
   * The static setters can be called on their own to set a single dependency without going through
   * a provider.
   */
  public static void injectKeenHelper(SelectParticipantsFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }

  public static void injectColorsCursor(SelectParticipantsFragment instance,
      Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectHubSettingsCursor(SelectParticipantsFragment instance,
      Cursor<HubSettings> hubSettingsCursor) {
    instance.hubSettingsCursor = hubSettingsCursor;
  }

  public static void injectParticipantsPresenter(SelectParticipantsFragment instance,
      AttendeeSearchPresenter participantsPresenter) {
    instance.participantsPresenter = participantsPresenter;
  }

  public static void injectChipsPresenter(SelectParticipantsFragment instance,
      ParticipantChipsPresenter chipsPresenter) {
    instance.chipsPresenter = chipsPresenter;
  }

  public static void injectBlocksPresenter(SelectParticipantsFragment instance,
      EventBlocksPresenter blocksPresenter) {
    instance.blocksPresenter = blocksPresenter;
  }
}
