/*
 * Produces PlanTileViewModel instances from six providers for schedulers, account management,
 * feature toggles, analytics, partner creation and partner UI resource mapping. get() fetches from
 * every provider and passes the values to newInstance, the only place here that calls the
 * constructor. create() only stores the providers, so nothing is fetched until get() runs.
 */
package me.greenlight.plan.v2.tile;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.partners.domain.partners.PartnerFactory;
import me.greenlight.partners.ui.PartnerUIResourcesMapper;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

public final class PlanTileViewModel_Factory implements Factory<PlanTileViewModel> {
  /**
   * Providers are kept instead of values, so each get() receives whatever instance each binding's
   * scope yields at that moment.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PartnerFactory> partnerFactoryProvider;

  private final Provider<PartnerUIResourcesMapper> partnerUIResourcesMapperProvider;

  public PlanTileViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider, Provider<PartnerFactory> partnerFactoryProvider,
      Provider<PartnerUIResourcesMapper> partnerUIResourcesMapperProvider) {
    this.schedulersProvider = schedulersProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.partnerFactoryProvider = partnerFactoryProvider;
    this.partnerUIResourcesMapperProvider = partnerUIResourcesMapperProvider;
  }

  @Override
  public PlanTileViewModel get() {
    // Arguments are evaluated left to right in constructor order. Each call returns a new view
    // model, and a provider that throws stops creation before the constructor runs.
    return newInstance(schedulersProvider.get(), accountManagementRepositoryProvider.get(), featureToggleProvider.get(), analyticsProvider.get(), partnerFactoryProvider.get(), partnerUIResourcesMapperProvider.get());
  }

  public static PlanTileViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider, Provider<PartnerFactory> partnerFactoryProvider,
      Provider<PartnerUIResourcesMapper> partnerUIResourcesMapperProvider) {
    // Does the same as calling the public constructor directly.
    return new PlanTileViewModel_Factory(schedulersProvider, accountManagementRepositoryProvider, featureToggleProvider, analyticsProvider, partnerFactoryProvider, partnerUIResourcesMapperProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the view model without any
   * Provider; the parameter order follows PlanTileViewModel's constructor.
   */
  public static PlanTileViewModel newInstance(SchedulersProvider schedulersProvider,
      AccountManagementRepository accountManagementRepository,
      FeatureToggleProvider featureToggleProvider, Analytics analytics,
      PartnerFactory partnerFactory, PartnerUIResourcesMapper partnerUIResourcesMapper) {
    return new PlanTileViewModel(schedulersProvider, accountManagementRepository, featureToggleProvider, analytics, partnerFactory, partnerUIResourcesMapper);
  }
}
