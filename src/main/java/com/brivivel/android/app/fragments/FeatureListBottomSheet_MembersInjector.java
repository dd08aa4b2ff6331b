/*
 * Sets FeatureListBottomSheet's single @Inject field. injectMembers takes a value from the
 * provider on each call, while injectFeaturePresenter assigns a value passed in directly.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.events.FeaturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureListBottomSheet_MembersInjector implements MembersInjector<FeatureListBottomSheet> {
  public final Provider<FeaturePresenter> featurePresenterProvider;

  public FeatureListBottomSheet_MembersInjector(Provider<FeaturePresenter> featurePresenterProvider) {  
    this.featurePresenterProvider = featurePresenterProvider;
  }

  public static MembersInjector<FeatureListBottomSheet> create(Provider<FeaturePresenter> featurePresenterProvider) {  
      return new FeatureListBottomSheet_MembersInjector(featurePresenterProvider);
  }

  @Override
  public void injectMembers(FeatureListBottomSheet instance) {  
    // Takes a value from the provider on every injection; whether it is shared depends on the
    // provider's scope.
    instance.featurePresenter = featurePresenterProvider.get();
  }

  public static void injectFeaturePresenter(FeatureListBottomSheet instance, FeaturePresenter featurePresenter) {
    instance.featurePresenter = featurePresenter;
  }
}
