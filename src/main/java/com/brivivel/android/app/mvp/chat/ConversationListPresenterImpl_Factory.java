/*
 * Dagger factory that builds ConversationListPresenterImpl from five javax.inject Providers
 * supplying the context, event id, app metadata helper and both data providers. get() delegates to
 * provideInstance, which calls every Provider's get() and the constructor anew, so each request
 * yields a fresh presenter and nothing is cached here. create() only wraps the Providers, while
 * newConversationListPresenterImpl takes values that are already resolved.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConversationListPresenterImpl_Factory implements Factory<ConversationListPresenterImpl> {

  public final Provider<Context> contextProvider;

  public final Provider<String> eventIdProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  /**
   * Stores the Providers unresolved; none of them is called until get() or provideInstance runs.
   */
  public ConversationListPresenterImpl_Factory(Provider<Context> contextProvider, Provider<String> eventIdProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<ConversationsProvider> conversationsProvider) {  
    this.contextProvider = contextProvider;
    this.eventIdProvider = eventIdProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.conversationsProvider = conversationsProvider;
  }

  @Override
  public ConversationListPresenterImpl get() {  
    // Resolves all five dependencies again on each call, so two calls give two separate
    // presenters.
    return provideInstance(contextProvider, eventIdProvider, appMetadataHelperProvider, userProfileProvider, conversationsProvider);
  }

  /**
   * Static entry point used in place of the constructor; it wraps the same five Providers without
   * resolving them.
   */
  public static ConversationListPresenterImpl_Factory create(Provider<Context> contextProvider, Provider<String> eventIdProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<ConversationsProvider> conversationsProvider) {  
    return new ConversationListPresenterImpl_Factory(contextProvider, eventIdProvider, appMetadataHelperProvider, userProfileProvider, conversationsProvider);
  }

  /** Proxies {@link ConversationListPresenterImpl#ConversationListPresenterImpl(android.content.Context, String, AppMetadataHelper, UserProfileProvider, ConversationsProvider)}. */
  public static ConversationListPresenterImpl newConversationListPresenterImpl(Context context, String eventId, AppMetadataHelper appMetadataHelper, UserProfileProvider userProfileProvider, ConversationsProvider conversationsProvider) {  
    return new ConversationListPresenterImpl(context, eventId, appMetadataHelper, userProfileProvider, conversationsProvider);
  }

  public static ConversationListPresenterImpl provideInstance(Provider<Context> contextProvider, Provider<String> eventIdProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<ConversationsProvider> conversationsProvider) {  
    // Calls each Provider once per presenter, in the constructor's parameter order; the String
    // Provider supplies the value the constructor receives as its event id.
    return new ConversationListPresenterImpl(contextProvider.get(), eventIdProvider.get(), appMetadataHelperProvider.get(), userProfileProvider.get(), conversationsProvider.get());
  }
}
