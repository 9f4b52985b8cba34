/*
 * Fills the landing fragment's injected fields from five providers. A component builds this
 * injector once through create, then calls injectMembers on each fragment instance. injectMembers
 * asks every provider for a value at that moment and writes it straight into the fragment's
 * fields, so those fields must be visible to this package. The refresh interface is set through
 * RefreshFragment_MembersInjector. The other four fields are set by static helpers in this class,
 * which other code can also call to set just one field.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestUpgradePlanLandingFragment_MembersInjector implements MembersInjector<InvestUpgradePlanLandingFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call draws whatever the binding
   * yields then: a fresh instance, or a shared one if the binding is scoped. This class never
   * caches them.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public InvestUpgradePlanLandingFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<InvestUpgradePlanLandingFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new InvestUpgradePlanLandingFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(InvestUpgradePlanLandingFragment instance) {
    // The refresh interface goes through RefreshFragment_MembersInjector, which owns the writer
    // for that field, rather than through a helper in this class.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names, by its full path, the field this helper writes, so the string has to
   * match the field's real owner and name.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment.schedulers")
  public static void injectSchedulers(InvestUpgradePlanLandingFragment instance,
      SchedulersProvider schedulers) {
    // This is a plain field write with no check, so a null from the provider leaves the fragment's
    // field null.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment.analytics")
  public static void injectAnalytics(InvestUpgradePlanLandingFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment.familyManager")
  public static void injectFamilyManager(InvestUpgradePlanLandingFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(InvestUpgradePlanLandingFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
