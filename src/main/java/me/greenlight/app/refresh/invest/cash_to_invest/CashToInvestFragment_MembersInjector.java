/*
 * Injects seven fields into a CashToInvestFragment: schedulers, view model factory, analytics,
 * settings, feature toggle, active child and active parent. Each field has one Provider, held from
 * construction. injectMembers resolves the providers in that fixed order and passes each value to
 * a public static setter that assigns the fragment's field directly. Settings come as the concrete
 * SettingsImpl type, so the fragment's settings field must be a type that SettingsImpl can be
 * assigned to.
 */
package me.greenlight.app.refresh.invest.cash_to_invest;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

public final class CashToInvestFragment_MembersInjector implements MembersInjector<CashToInvestFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  /**
   * Supplies the concrete SettingsImpl, not an interface, for the fragment's settings field.
   */
  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Supplies the value written to the fragment's child field, fetched again on each injectMembers
   * call.
   */
  private final Provider<ActiveChild> childProvider;

  /**
   * Supplies the value for the parent field. It is a separate provider from the child one, so the
   * two are resolved independently.
   */
  private final Provider<ActiveParent> parentProvider;

  public CashToInvestFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<SettingsImpl> settingsProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<ActiveChild> childProvider,
      Provider<ActiveParent> parentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.childProvider = childProvider;
    this.parentProvider = parentProvider;
  }

  /**
   * Holds the seven providers without calling any of them. Values are only fetched when
   * injectMembers runs.
   */
  public static MembersInjector<CashToInvestFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<SettingsImpl> settingsProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<ActiveChild> childProvider,
      Provider<ActiveParent> parentProvider) {
    return new CashToInvestFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, settingsProvider, featureToggleProvider, childProvider, parentProvider);
  }

  @Override
  public void injectMembers(CashToInvestFragment instance) {
    // Resolution runs schedulers, factory, analytics, settings, toggle, child, parent. If, say,
    // the settings provider throws, the first three fields are already set and the last four stay
    // unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectChild(instance, childProvider.get());
    injectParent(instance, parentProvider.get());
  }

  /**
   * Each setter can be called on its own, for example to give a fragment a fixed
   * SchedulersProvider without building the other six dependencies.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment.schedulers")
  public static void injectSchedulers(CashToInvestFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment.viewModelFactory")
  public static void injectViewModelFactory(CashToInvestFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment.analytics")
  public static void injectAnalytics(CashToInvestFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The signature string must name the same field the body writes, here
   * CashToInvestFragment.settings.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment.settings")
  public static void injectSettings(CashToInvestFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment.featureToggle")
  public static void injectFeatureToggle(CashToInvestFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Writes only the child field. The parent is set by its own setter, so calling one does not fill
   * the other.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment.child")
  public static void injectChild(CashToInvestFragment instance, ActiveChild child) {
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment.parent")
  public static void injectParent(CashToInvestFragment instance, ActiveParent parent) {
    instance.parent = parent;
  }
}
