/*
 * Dagger factory for ParticipantChipsPresenterImpl, which needs no dependencies, so create() hands
 * out one shared INSTANCE while get(), newParticipantChipsPresenterImpl and provideInstance each
 * build a fresh presenter.
 */
package com.brivivel.android.app.mvp.chat;

import dagger.internal.Factory;

public final class ParticipantChipsPresenterImpl_Factory implements Factory<ParticipantChipsPresenterImpl> {

  public static final ParticipantChipsPresenterImpl_Factory INSTANCE = new ParticipantChipsPresenterImpl_Factory();

  @Override
  public ParticipantChipsPresenterImpl get() {  
    return new ParticipantChipsPresenterImpl();
  }

  public static ParticipantChipsPresenterImpl_Factory create() {  
    return INSTANCE;
  }

  /** Proxies {@link ParticipantChipsPresenterImpl#ParticipantChipsPresenterImpl()}. */
  public static ParticipantChipsPresenterImpl newParticipantChipsPresenterImpl() {  
    return new ParticipantChipsPresenterImpl();
  }

  public static ParticipantChipsPresenterImpl provideInstance() {  
    return new ParticipantChipsPresenterImpl();
  }
}
