/*
 * Dagger MembersInjector that fills SocialActionHelper's two @Inject fields, flowUtils and
 * actionPresenter. injectMembers fetches a value from each provider on every call and assigns it
 * directly to the public field. The static inject methods set one field from a value already
 * resolved.
 */
package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialActionHelper_MembersInjector implements MembersInjector<SocialActionHelper> {
  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<PostActionPresenter> actionPresenterProvider;

  public SocialActionHelper_MembersInjector(
      Provider<FlowUtils> flowUtilsProvider,
      Provider<PostActionPresenter> actionPresenterProvider) {
    this.flowUtilsProvider = flowUtilsProvider;
    this.actionPresenterProvider = actionPresenterProvider;
  }

  @Override
  public void injectMembers(SocialActionHelper instance) {
    // Each provider is asked once per injected instance, in field order.
    instance.flowUtils = flowUtilsProvider.get();
    instance.actionPresenter = actionPresenterProvider.get();
  }

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SocialActionHelper> create(
      Provider<FlowUtils> flowUtilsProvider,
      Provider<PostActionPresenter> actionPresenterProvider) {
    return new SocialActionHelper_MembersInjector(flowUtilsProvider, actionPresenterProvider);
  }

  public static void injectFlowUtils(SocialActionHelper instance, FlowUtils flowUtils) {
    instance.flowUtils = flowUtils;
  }

  public static void injectActionPresenter(SocialActionHelper instance, PostActionPresenter actionPresenter) {
    instance.actionPresenter = actionPresenter;
  }
}
