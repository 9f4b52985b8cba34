/*
 * Builds PartnershipPlanChangeMVIViewModel instances for Dagger from schedulers, analytics,
 * feature toggles and a PartnershipPlanChangeUrlBuilder. create only stores the four providers;
 * get() resolves all of them in parameter order and passes the results to newInstance, which calls
 * the view model constructor. Nothing but the providers is shared between calls, so every get()
 * produces a new view model.
 */
package me.greenlight.domain.partnership;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class PartnershipPlanChangeMVIViewModel_Factory implements Factory<PartnershipPlanChangeMVIViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Supplies the URL builder; its own construction goes through
   * PartnershipPlanChangeUrlBuilder_Factory when bound through Dagger.
   */
  private final Provider<PartnershipPlanChangeUrlBuilder> urlBuilderProvider;

  public PartnershipPlanChangeMVIViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PartnershipPlanChangeUrlBuilder> urlBuilderProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public PartnershipPlanChangeMVIViewModel get() {
    // Resolution order is schedulers, analytics, toggles, then the URL builder; an exception from
    // one provider stops the rest and no view model is created.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), featureToggleProvider.get(), urlBuilderProvider.get());
  }

  public static PartnershipPlanChangeMVIViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PartnershipPlanChangeUrlBuilder> urlBuilderProvider) {
    return new PartnershipPlanChangeMVIViewModel_Factory(schedulersProvider, analyticsProvider, featureToggleProvider, urlBuilderProvider);
  }

  /**
   * Builds the view model from ready objects without touching any provider; arguments are not
   * null-checked and go to the constructor by position.
   */
  public static PartnershipPlanChangeMVIViewModel newInstance(
      SchedulersProvider schedulersProvider, Analytics analytics,
      FeatureToggleProvider featureToggleProvider, PartnershipPlanChangeUrlBuilder urlBuilder) {
    return new PartnershipPlanChangeMVIViewModel(schedulersProvider, analytics, featureToggleProvider, urlBuilder);
  }
}
