/*
 * Creates CashToInvestUseCaseImpl objects for Dagger from nine dependencies: schedulers, settings,
 * analytics, the vendor status manager, family manager, invest repository, resources, the invest
 * feature toggle and the general feature toggle provider. The constructor and create only keep the
 * Providers; get resolves all nine at call time and forwards them to newInstance, whose parameter
 * order must track the use case's constructor. newInstance can also be called directly with
 * objects already in hand.
 */
package me.greenlight.domain.invest.cash_to_invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.VendorsStatusManager;
import me.greenlight.data.repository.InvestRepository;
import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CashToInvestUseCaseImpl_Factory implements Factory<CashToInvestUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VendorsStatusManager> vendorsStatusManagerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Both toggle sources are held. This field yields an InvestFeatureToggle, which its own factory
   * builds from a FeatureToggleProvider, while featureToggleProvider yields a
   * FeatureToggleProvider directly.
   */
  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public CashToInvestUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    // These are assignments only; because nothing is resolved in the constructor, the factory can
    // be built before its dependencies are available.
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.vendorsStatusManagerProvider = vendorsStatusManagerProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public CashToInvestUseCaseImpl get() {
    // All nine Providers are queried on each call in field order, and nothing is cached, so each
    // call yields a new use case object.
    return newInstance(schedulersProvider.get(), settingsProvider.get(), analyticsProvider.get(), vendorsStatusManagerProvider.get(), familyManagerProvider.get(), investRepositoryProvider.get(), resourceProvider.get(), investFeatureToggleProvider.get(), featureToggleProvider.get());
  }

  public static CashToInvestUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    // Stores the Providers unchanged, so a null Provider is not detected until get dereferences
    // it.
    return new CashToInvestUseCaseImpl_Factory(schedulersProvider, settingsProvider, analyticsProvider, vendorsStatusManagerProvider, familyManagerProvider, investRepositoryProvider, resourceProvider, investFeatureToggleProvider, featureToggleProvider);
  }

  /**
   * The parameter names are shorter than the field names, but each argument is passed in the same
   * slot it occupies in the constructor call below.
   */
  public static CashToInvestUseCaseImpl newInstance(SchedulersProvider schedulers,
      Settings settings, Analytics analytics, VendorsStatusManager vendorsStatusManager,
      FamilyManager familyManager, InvestRepository investRepository, ResourceProvider resource,
      InvestFeatureToggle investFeatureToggle, FeatureToggleProvider featureToggle) {
    return new CashToInvestUseCaseImpl(schedulers, settings, analytics, vendorsStatusManager, familyManager, investRepository, resource, investFeatureToggle, featureToggle);
  }
}
