/*
 * Creates CreditAddAuthorizedUserOnBoardingViewModel objects from four providers: schedulers, a
 * feature toggle source, resources and analytics. get resolves each provider once and forwards the
 * values to newInstance, which always constructs a fresh view model; create mirrors the
 * constructor as a static method.
 */
package me.greenlight.credit.home.settings.addauthorizeduseronboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class CreditAddAuthorizedUserOnBoardingViewModel_Factory implements Factory<CreditAddAuthorizedUserOnBoardingViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreditAddAuthorizedUserOnBoardingViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Fetches the four dependencies in declaration order; if one provider throws, later providers
   * are not called and nothing is built.
   */
  @Override
  public CreditAddAuthorizedUserOnBoardingViewModel get() {
    return newInstance(schedulersProvider.get(), featureToggleProvider.get(), resourcesProvider.get(), analyticsProvider.get());
  }

  public static CreditAddAuthorizedUserOnBoardingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<Analytics> analyticsProvider) {
    return new CreditAddAuthorizedUserOnBoardingViewModel_Factory(schedulersProvider, featureToggleProvider, resourcesProvider, analyticsProvider);
  }

  /**
   * Direct construction from ready values; the argument order must match the view model
   * constructor, so a change there needs the same change here, in get and in create.
   */
  public static CreditAddAuthorizedUserOnBoardingViewModel newInstance(
      SchedulersProvider schedulersProvider, FeatureToggleProvider featureToggleProvider,
      ResourceProvider resourcesProvider, Analytics analytics) {
    return new CreditAddAuthorizedUserOnBoardingViewModel(schedulersProvider, featureToggleProvider, resourcesProvider, analytics);
  }
}
