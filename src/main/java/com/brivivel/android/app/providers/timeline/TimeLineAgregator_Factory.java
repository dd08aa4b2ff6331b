/*
 * Dagger factory that builds TimeLineAgregator from nine providers. get() resolves every provider
 * and calls the constructor on each call, so this factory itself returns a new instance every
 * time. create() wraps the providers for the component, and newTimeLineAgregator builds directly
 * from dependencies that are already resolved.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Holds the providers rather than their values, so no dependency is created until get() or
 * provideInstance runs.
 */
public final class TimeLineAgregator_Factory implements Factory<TimeLineAgregator> {
  public final Provider<AppConfigsProvider> appConfigsProvider;
  public final Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;
  public final Provider<TimeLineCustomItemsProvider> customItemsProvider;
  public final Provider<ObjectMapper> objectMapperProvider;
  public final Provider<BriefcaseHelper> briefcaseHelperProvider;
  public final Provider<LocalTimelineManager> localTimelineManagerProvider;
  public final Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider;
  public final Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider;
  public final Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider;

  /**
   * Only stores the nine providers; nothing is resolved or validated here.
   */
  public TimeLineAgregator_Factory(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider,
      Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider) {
    this.appConfigsProvider = appConfigsProvider;
    this.timelineReactiveDatasetProvider = timelineReactiveDatasetProvider;
    this.customItemsProvider = customItemsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    this.pollsReactiveDatasetProvider = pollsReactiveDatasetProvider;
    this.sponsorAdsReactiveDatasetProvider = sponsorAdsReactiveDatasetProvider;
    this.recentAttendeeAgregatorProvider = recentAttendeeAgregatorProvider;
  }

  @Override
  public TimeLineAgregator get() {
    // Delegates to provideInstance, so the instance path and the static path construct the object
    // the same way.
    return provideInstance(appConfigsProvider, timelineReactiveDatasetProvider, customItemsProvider,
        objectMapperProvider, briefcaseHelperProvider, localTimelineManagerProvider,
        pollsReactiveDatasetProvider, sponsorAdsReactiveDatasetProvider, recentAttendeeAgregatorProvider);
  }

  /**
   * Calls get() once on each provider, in constructor parameter order, and passes the results
   * straight in. Every parameter type differs, so swapping two arguments would fail to compile
   * rather than mis-wire.
   */
  public static TimeLineAgregator provideInstance(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider,
      Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider) {
    return new TimeLineAgregator(appConfigsProvider.get(), timelineReactiveDatasetProvider.get(),
        customItemsProvider.get(), objectMapperProvider.get(), briefcaseHelperProvider.get(),
        localTimelineManagerProvider.get(), pollsReactiveDatasetProvider.get(),
        sponsorAdsReactiveDatasetProvider.get(), recentAttendeeAgregatorProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no dependency is created at this point.
   */
  public static TimeLineAgregator_Factory create(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider,
      Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider) {
    return new TimeLineAgregator_Factory(appConfigsProvider, timelineReactiveDatasetProvider,
        customItemsProvider, objectMapperProvider, briefcaseHelperProvider,
        localTimelineManagerProvider, pollsReactiveDatasetProvider, sponsorAdsReactiveDatasetProvider,
        recentAttendeeAgregatorProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold every dependency.
   */
  public static TimeLineAgregator newTimeLineAgregator(
      AppConfigsProvider appConfigsProvider,
      TimelineReactiveDataset timelineReactiveDataset,
      TimeLineCustomItemsProvider customItemsProvider,
      ObjectMapper objectMapper,
      BriefcaseHelper briefcaseHelper,
      LocalTimelineManager localTimelineManager,
      TimelinePollsReactiveDataset pollsReactiveDataset,
      SponsorAdsReactiveDataset sponsorAdsReactiveDataset,
      RecentAttendeeAgregator recentAttendeeAgregator) {
    return new TimeLineAgregator(appConfigsProvider, timelineReactiveDataset, customItemsProvider,
        objectMapper, briefcaseHelper, localTimelineManager, pollsReactiveDataset,
        sponsorAdsReactiveDataset, recentAttendeeAgregator);
  }
}
