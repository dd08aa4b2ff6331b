/*
 * Supplies a SponsoredPostsFragment with its timeline aggregator and sponsor-ads dataset.
 * injectMembers pulls one value from each provider per call and assigns the fields directly. The
 * two static methods each set a single field from an instance the caller already holds, with no
 * provider involved.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsoredPostsFragment_MembersInjector implements MembersInjector<SponsoredPostsFragment> {
  public final Provider<TimeLineAgregator> timeLineAgregatorProvider;

  public final Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider;

  public SponsoredPostsFragment_MembersInjector(Provider<TimeLineAgregator> timeLineAgregatorProvider, Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider) {  
    this.timeLineAgregatorProvider = timeLineAgregatorProvider;
    this.sponsorAdsReactiveDatasetProvider = sponsorAdsReactiveDatasetProvider;
  }

  public static MembersInjector<SponsoredPostsFragment> create(Provider<TimeLineAgregator> timeLineAgregatorProvider, Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider) {  
      return new SponsoredPostsFragment_MembersInjector(timeLineAgregatorProvider, sponsorAdsReactiveDatasetProvider);
  }

  /**
   * The fragment's refresh pipeline dereferences both fields as soon as it subscribes, so they
   * must be set before its view is created.
   */
  @Override
  public void injectMembers(SponsoredPostsFragment instance) {
    instance.timeLineAgregator = timeLineAgregatorProvider.get();
    instance.sponsorAdsReactiveDataset = sponsorAdsReactiveDatasetProvider.get();
  }

  /**
   * Sets only this field and leaves the dataset field untouched.
   */
  public static void injectTimeLineAgregator(SponsoredPostsFragment instance, TimeLineAgregator timeLineAgregator) {
    instance.timeLineAgregator = timeLineAgregator;
  }

  public static void injectSponsorAdsReactiveDataset(SponsoredPostsFragment instance, SponsorAdsReactiveDataset sponsorAdsReactiveDataset) {
    instance.sponsorAdsReactiveDataset = sponsorAdsReactiveDataset;
  }
}
