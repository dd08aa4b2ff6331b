/*
 * Supplies ConversationsFragment with its presenter and colour cursor from the two providers held
 * here. injectMembers takes one value from each provider per call and writes it straight into the
 * fragment's public fields. The static helpers make the same assignment one field at a time.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsFragment_MembersInjector implements MembersInjector<ConversationsFragment> {
  public final Provider<ConversationListPresenter> conversationsPresenterProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public ConversationsFragment_MembersInjector(
      Provider<ConversationListPresenter> conversationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.conversationsPresenterProvider = conversationsPresenterProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  /**
   * Builds an injector that keeps both providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ConversationsFragment> create(
      Provider<ConversationListPresenter> conversationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new ConversationsFragment_MembersInjector(
        conversationsPresenterProvider, colorsCursorProvider);
  }

  @Override
  public void injectMembers(ConversationsFragment instance) {
    // Each injection calls get() on both providers, so whether the fragment shares instances is
    // decided by the providers, not here.
    injectConversationsPresenter(instance, conversationsPresenterProvider.get());
    injectColorsCursor(instance, colorsCursorProvider.get());
  }

  public static void injectConversationsPresenter(
      ConversationsFragment instance, ConversationListPresenter conversationsPresenter) {
    instance.conversationsPresenter = conversationsPresenter;
  }

  public static void injectColorsCursor(ConversationsFragment instance,
      Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
