/*
 * Builds LocalTimelineManager for Dagger from six dependencies. get() delegates to the static
 * provideInstance, which reads each provider once and builds a new manager per call. create wraps
 * the providers in a factory, and newLocalTimelineManager builds from values already at hand.
 * Every path passes the arguments in the manager's constructor order: attendee provider, API,
 * timeline dataset, image uploader, image streamer factory, context.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.ImageStreamerFactory;
import com.brivivel.android.app.utils.images.ImageUploader;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LocalTimelineManager_Factory implements Factory<LocalTimelineManager> {
  /**
   * Unlike the other fields, this one has no Provider suffix in its name, yet it is a Provider of
   * UserAttendeeProvider; get() is needed to reach the attendee provider itself.
   */
  public final Provider<UserAttendeeProvider> userAttendeeProvider;
  public final Provider<RpcApi> rpcApiProvider;
  /**
   * Supplies the timeline dataset that the manager refreshes after a send or an edit.
   */
  public final Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;
  public final Provider<ImageUploader> imageUploaderProvider;
  public final Provider<ImageStreamerFactory> imageStreamerFactoryProvider;
  /**
   * The context goes last in every constructor call here.
   */
  public final Provider<Context> contextProvider;

  public LocalTimelineManager_Factory(
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<ImageStreamerFactory> imageStreamerFactoryProvider,
      Provider<Context> contextProvider) {
    this.userAttendeeProvider = userAttendeeProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.timelineReactiveDatasetProvider = timelineReactiveDatasetProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.imageStreamerFactoryProvider = imageStreamerFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalTimelineManager get() {
    // Shares one construction path with the static method, so get() and provideInstance cannot
    // drift apart.
    return provideInstance(userAttendeeProvider, rpcApiProvider, timelineReactiveDatasetProvider,
        imageUploaderProvider, imageStreamerFactoryProvider, contextProvider);
  }

  public static LocalTimelineManager provideInstance(
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<ImageStreamerFactory> imageStreamerFactoryProvider,
      Provider<Context> contextProvider) {
    // The providers are called in argument order, once each per manager built.
    return new LocalTimelineManager(userAttendeeProvider.get(), rpcApiProvider.get(),
        timelineReactiveDatasetProvider.get(), imageUploaderProvider.get(),
        imageStreamerFactoryProvider.get(), contextProvider.get());
  }

  public static LocalTimelineManager_Factory create(
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<ImageStreamerFactory> imageStreamerFactoryProvider,
      Provider<Context> contextProvider) {
    // Only stores the six providers; nothing is built until get() is called.
    return new LocalTimelineManager_Factory(userAttendeeProvider, rpcApiProvider,
        timelineReactiveDatasetProvider, imageUploaderProvider, imageStreamerFactoryProvider,
        contextProvider);
  }

  public static LocalTimelineManager newLocalTimelineManager(
      UserAttendeeProvider userAttendeeProvider,
      RpcApi rpcApi,
      TimelineReactiveDataset timelineReactiveDataset,
      ImageUploader imageUploader,
      ImageStreamerFactory imageStreamerFactory,
      Context context) {
    // Takes resolved values, so no provider is consulted and the caller owns every dependency
    // passed in.
    return new LocalTimelineManager(userAttendeeProvider, rpcApi, timelineReactiveDataset,
        imageUploader, imageStreamerFactory, context);
  }
}
