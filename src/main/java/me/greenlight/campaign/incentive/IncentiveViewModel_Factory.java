/*
 * Builds IncentiveViewModel instances for Dagger. get pulls a SchedulersProvider and a
 * ContentfulRepository from the stored providers and passes them to newInstance, which calls the
 * constructor. create only wraps a pair of providers and builds nothing yet. newInstance can also
 * be called directly with objects that are already in hand.
 */
package me.greenlight.campaign.incentive;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.platform.arch.SchedulersProvider;

public final class IncentiveViewModel_Factory implements Factory<IncentiveViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  public IncentiveViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
  }

  @Override
  public IncentiveViewModel get() {
    // A new view model is built on every call, and the factory keeps no instance of its own.
    return newInstance(schedulersProvider.get(), contentfulRepositoryProvider.get());
  }

  public static IncentiveViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    return new IncentiveViewModel_Factory(schedulersProvider, contentfulRepositoryProvider);
  }

  public static IncentiveViewModel newInstance(SchedulersProvider schedulersProvider,
      ContentfulRepository contentfulRepository) {
    return new IncentiveViewModel(schedulersProvider, contentfulRepository);
  }
}
