/*
 * Builds ReferralFAQViewModel instances from a schedulers provider and a Contentful repository
 * provider. get takes one value from each provider on every call and forwards them to newInstance,
 * which calls the constructor with the same argument order. Nothing is cached here, so each get
 * returns a new view model.
 */
package me.greenlight.referrals.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.platform.arch.SchedulersProvider;

public final class ReferralFAQViewModel_Factory implements Factory<ReferralFAQViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  /**
   * Keeps the providers unresolved until get is called.
   */
  public ReferralFAQViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
  }

  @Override
  public ReferralFAQViewModel get() {
    // Java evaluates arguments left to right, so the schedulers provider is queried before the
    // repository provider.
    return newInstance(schedulersProvider.get(), contentfulRepositoryProvider.get());
  }

  public static ReferralFAQViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    return new ReferralFAQViewModel_Factory(schedulersProvider, contentfulRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so a view model can be built without any providers.
   */
  public static ReferralFAQViewModel newInstance(SchedulersProvider schedulersProvider,
      ContentfulRepository contentfulRepository) {
    return new ReferralFAQViewModel(schedulersProvider, contentfulRepository);
  }
}
