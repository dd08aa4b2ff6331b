/*
 * Dagger members injector for AttendeeFilterFragment: it holds a provider of
 * BadgeTagsReactiveDataset and, on each injectMembers call, takes a value from that provider and
 * writes it straight into the fragment's badgeTagsReactiveDataset field, so that field must not be
 * private.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeFilterFragment_MembersInjector implements MembersInjector<AttendeeFilterFragment> {
  public final Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

  public AttendeeFilterFragment_MembersInjector(
      Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider) {
    this.badgeTagsReactiveDatasetProvider = badgeTagsReactiveDatasetProvider;
  }

  public static MembersInjector<AttendeeFilterFragment> create(
      Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider) {
    return new AttendeeFilterFragment_MembersInjector(badgeTagsReactiveDatasetProvider);
  }

  @Override
  public void injectMembers(AttendeeFilterFragment instance) {
    // The provider is asked once per injection, so whatever scoping the provider applies decides
    // whether separate fragments share one dataset.
    injectBadgeTagsReactiveDataset(instance, badgeTagsReactiveDatasetProvider.get());
  }

  public static void injectBadgeTagsReactiveDataset(AttendeeFilterFragment instance,
      BadgeTagsReactiveDataset badgeTagsReactiveDataset) {
    instance.badgeTagsReactiveDataset = badgeTagsReactiveDataset;
  }
}
