/*
 * Creates ReferralsFlyUpMVIViewModel instances for Dagger from six providers. The constructor and
 * create only store those providers, so no dependency is requested until get is called. get then
 * resolves each provider and hands the results to newInstance, which calls the view model's
 * constructor with the same argument order. newInstance is static so callers that already hold the
 * six objects can build the view model without a factory. Nothing is cached, so every get yields a
 * new view model.
 */
package me.greenlight.domain.promote;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ReferralsFlyUpMVIViewModel_Factory implements Factory<ReferralsFlyUpMVIViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Holds a Provider of FeatureToggleProvider, so featureToggleProvider.get() returns the toggle
   * provider itself, not a toggle value.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * The resolved ReferralsResourceProvider is whatever this provider is bound to.
   * ReferralsResourceProvider_Factory in this package is one way to build such an object.
   */
  private final Provider<ReferralsResourceProvider> referralsResourceProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  public ReferralsFlyUpMVIViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ReferralsResourceProvider> referralsResourceProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.referralsResourceProvider = referralsResourceProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
  }

  @Override
  public ReferralsFlyUpMVIViewModel get() {
    // The providers are queried in constructor order, one call each per get. A provider that
    // throws stops construction before the view model's constructor runs.
    return newInstance(schedulersProvider.get(), settingsProvider.get(), analyticsProvider.get(), featureToggleProvider.get(), referralsResourceProvider.get(), contentfulRepositoryProvider.get());
  }

  public static ReferralsFlyUpMVIViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ReferralsResourceProvider> referralsResourceProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    return new ReferralsFlyUpMVIViewModel_Factory(schedulersProvider, settingsProvider, analyticsProvider, featureToggleProvider, referralsResourceProvider, contentfulRepositoryProvider);
  }

  /**
   * The parameter order here has to match the view model's constructor, because both get and
   * outside callers rely on it.
   */
  public static ReferralsFlyUpMVIViewModel newInstance(SchedulersProvider schedulersProvider,
      Settings settings, Analytics analytics, FeatureToggleProvider featureToggleProvider,
      ReferralsResourceProvider referralsResourceProvider,
      ContentfulRepository contentfulRepository) {
    return new ReferralsFlyUpMVIViewModel(schedulersProvider, settings, analytics, featureToggleProvider, referralsResourceProvider, contentfulRepository);
  }
}
