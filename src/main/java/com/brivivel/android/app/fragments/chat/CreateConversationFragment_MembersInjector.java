/*
 * Dagger members injector that fills the three injected fields of the create-conversation
 * fragment. It holds one provider per field and, on each injectMembers call, asks every provider
 * for a value and writes it straight into the public field, so a fresh get() happens per injected
 * instance. The static inject methods let generated component code set a single field directly.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateConversationFragment_MembersInjector implements MembersInjector<CreateConversationFragment> {
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public final Provider<Cursor<HubSettings>> settingsCursorProvider;

  public final Provider<ConversationCreatePresenter> conversationCreatePresenterProvider;

  public CreateConversationFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<Cursor<HubSettings>> settingsCursorProvider,
      Provider<ConversationCreatePresenter> conversationCreatePresenterProvider) {
    this.colorsCursorProvider = colorsCursorProvider;
    this.settingsCursorProvider = settingsCursorProvider;
    this.conversationCreatePresenterProvider = conversationCreatePresenterProvider;
  }

  public static MembersInjector<CreateConversationFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<Cursor<HubSettings>> settingsCursorProvider,
      Provider<ConversationCreatePresenter> conversationCreatePresenterProvider) {
    // Factory used by generated component code; it only stores the providers and asks none of them
    // for a value yet.
    return new CreateConversationFragment_MembersInjector(colorsCursorProvider, settingsCursorProvider, conversationCreatePresenterProvider);
  }

  @Override
  public void injectMembers(CreateConversationFragment instance) {
    // Fields are filled in the order colors, settings, presenter; the fragment needs all three in
    // place before onViewCreated reads them.
    injectColorsCursor(instance, colorsCursorProvider.get());
    injectSettingsCursor(instance, settingsCursorProvider.get());
    injectConversationCreatePresenter(instance, conversationCreatePresenterProvider.get());
  }

  /**
   * Plain field assignment; no checks are made on the value.
   */
  public static void injectColorsCursor(CreateConversationFragment instance,
      Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectSettingsCursor(CreateConversationFragment instance,
      Cursor<HubSettings> settingsCursor) {
    instance.settingsCursor = settingsCursor;
  }

  public static void injectConversationCreatePresenter(CreateConversationFragment instance,
      ConversationCreatePresenter conversationCreatePresenter) {
    instance.conversationCreatePresenter = conversationCreatePresenter;
  }
}
