/*
 * Fills five fields of an InvestUpgradePlanLandingFragment. injectMembers pulls one value from
 * each stored Provider and passes it to this class's own static setters, which assign the
 * fragment's fields directly. Unlike the ETF parent injectors, it has no parent-account provider
 * and writes the fields itself rather than going through a base-class injector. Because the
 * setters use plain field access, those fields must be reachable from this package and cannot be
 * final.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class InvestUpgradePlanLandingFragment_MembersInjector implements MembersInjector<InvestUpgradePlanLandingFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Providers are kept without null checks. A null one throws only when injectMembers calls get on
   * it.
   */
  public InvestUpgradePlanLandingFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> childProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.childProvider = childProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<InvestUpgradePlanLandingFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> childProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new InvestUpgradePlanLandingFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, childProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(InvestUpgradePlanLandingFragment instance) {
    // Values are fetched and written one at a time in this order, so a failing get leaves the
    // earlier fields set and the later ones unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectChild(instance, childProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment.schedulers")
  public static void injectSchedulers(InvestUpgradePlanLandingFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * These setters are public and static, so they can be called with a value already in hand and no
   * Provider, the same way the ETF parent injectors call the base fragment's setters.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment.viewModelFactory")
  public static void injectViewModelFactory(InvestUpgradePlanLandingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment.analytics")
  public static void injectAnalytics(InvestUpgradePlanLandingFragment instance,
      GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment.child")
  public static void injectChild(InvestUpgradePlanLandingFragment instance, ActiveChild child) {
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment.featureToggle")
  public static void injectFeatureToggle(InvestUpgradePlanLandingFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
