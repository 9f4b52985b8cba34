/*
 * Fills the seven injectable fields of an InvestUpgradePlanLandingFragment, one per provider held
 * here. injectMembers sets the refresh interface through RefreshFragment_MembersInjector first. It
 * then sets schedulers, analytics, familyManager, featureToggleProvider, fragmentInterface and
 * investFeatureToggleRegistrarInterface through the static helpers in this class. The constructor
 * and create take the providers in that same order. All seven provider types differ, so passing
 * arguments out of order fails to compile.
 */
package me.greenlight.invest.investupgradeplan.landingpage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.FragmentInterface;
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class InvestUpgradePlanLandingFragment_MembersInjector implements MembersInjector<InvestUpgradePlanLandingFragment> {
  /**
   * Supplies the refresh interface, which is set on the fragment through
   * RefreshFragment_MembersInjector rather than a helper in this class.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  /**
   * Supplies the platform toggle provider. The registrar provider below supplies a separate
   * registrar object, and the fragment receives both.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public InvestUpgradePlanLandingFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.fragmentInterfaceProvider = fragmentInterfaceProvider;
    this.investFeatureToggleRegistrarInterfaceProvider = investFeatureToggleRegistrarInterfaceProvider;
  }

  /**
   * Static entry point that returns the interface type. It takes the same argument order as the
   * constructor.
   */
  public static MembersInjector<InvestUpgradePlanLandingFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    return new InvestUpgradePlanLandingFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, featureToggleProvider, fragmentInterfaceProvider, investFeatureToggleRegistrarInterfaceProvider);
  }

  @InjectedFieldSignature("me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingFragment.schedulers")
  public static void injectSchedulers(InvestUpgradePlanLandingFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Each helper writes one field with no null check, so a null handed in is stored as is.
   */
  @InjectedFieldSignature("me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingFragment.analytics")
  public static void injectAnalytics(InvestUpgradePlanLandingFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingFragment.familyManager")
  public static void injectFamilyManager(InvestUpgradePlanLandingFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * The field and the parameter are both named featureToggleProvider, but they hold a
   * FeatureToggleProvider instance, not a javax Provider wrapper.
   */
  @InjectedFieldSignature("me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(InvestUpgradePlanLandingFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingFragment.fragmentInterface")
  public static void injectFragmentInterface(InvestUpgradePlanLandingFragment instance,
      FragmentInterface fragmentInterface) {
    instance.fragmentInterface = fragmentInterface;
  }

  /**
   * The annotation names the target field. If that field is renamed on the fragment, this
   * assignment must change with it.
   */
  @InjectedFieldSignature("me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingFragment.investFeatureToggleRegistrarInterface")
  public static void injectInvestFeatureToggleRegistrarInterface(
      InvestUpgradePlanLandingFragment instance,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrarInterface) {
    instance.investFeatureToggleRegistrarInterface = investFeatureToggleRegistrarInterface;
  }

  @Override
  public void injectMembers(InvestUpgradePlanLandingFragment instance) {
    // Providers are asked in field order, once each. If one throws, the fields after it stay
    // unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFragmentInterface(instance, fragmentInterfaceProvider.get());
    // This is the last assignment; once it returns, all seven fields have been set for this call.
    injectInvestFeatureToggleRegistrarInterface(instance, investFeatureToggleRegistrarInterfaceProvider.get());
  }
}
