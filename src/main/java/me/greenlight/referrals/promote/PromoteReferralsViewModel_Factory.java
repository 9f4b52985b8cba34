/*
 * Creates PromoteReferralsViewModel instances from six providers: schedulers, analytics,
 * resources, Contentful content, feature toggles and the referral repository. The constructor only
 * stores the providers. get resolves all six on every call and forwards them to newInstance, which
 * calls the view model constructor in the same order. Because nothing is cached here, each get
 * builds a new view model, and any sharing of instances depends on the providers themselves.
 */
package me.greenlight.referrals.promote;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.referrals.ReferralRepository;

public final class PromoteReferralsViewModel_Factory implements Factory<PromoteReferralsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public PromoteReferralsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public PromoteReferralsViewModel get() {
    // Arguments are evaluated left to right, so the schedulers provider is queried first and the
    // referral repository provider last. A failure in one provider stops the view model from being
    // built.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), resourceProvider.get(), contentfulRepositoryProvider.get(), featureToggleProvider.get(), referralRepositoryProvider.get());
  }

  /**
   * Static factory with the same parameter order as the constructor, returning a new factory each
   * time it is called.
   */
  public static PromoteReferralsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new PromoteReferralsViewModel_Factory(schedulersProvider, analyticsProvider, resourceProvider, contentfulRepositoryProvider, featureToggleProvider, referralRepositoryProvider);
  }

  /**
   * Takes resolved dependencies directly, so callers can construct the view model without
   * providers. The argument order matches the view model constructor.
   */
  public static PromoteReferralsViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, ResourceProvider resourceProvider,
      ContentfulRepository contentfulRepository, FeatureToggleProvider featureToggleProvider,
      ReferralRepository referralRepository) {
    return new PromoteReferralsViewModel(schedulersProvider, analytics, resourceProvider, contentfulRepository, featureToggleProvider, referralRepository);
  }
}
