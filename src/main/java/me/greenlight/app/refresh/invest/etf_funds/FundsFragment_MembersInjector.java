/*
 * Injects six dependencies into a FundsFragment: schedulers, a view model factory, analytics, the
 * active child, the active parent, and a feature toggle. Provider references are kept from
 * construction. injectMembers resolves each one and passes the value to a public static setter
 * that writes the matching field directly. Because the setters are public and static, other code
 * can set one field without building this injector.
 */
package me.greenlight.app.refresh.invest.etf_funds;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * All state is the six final provider references, so one injector can inject many fragments in
 * turn.
 */
public final class FundsFragment_MembersInjector implements MembersInjector<FundsFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * The constructor puts the feature toggle provider last, unlike the dashboard injector, which
   * takes it fourth.
   */
  public FundsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> childProvider,
      Provider<ActiveParent> parentProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.childProvider = childProvider;
    this.parentProvider = parentProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Static entry point that only wraps the providers in a new injector; it resolves nothing.
   */
  public static MembersInjector<FundsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> childProvider,
      Provider<ActiveParent> parentProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new FundsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, childProvider, parentProvider, featureToggleProvider);
  }

  /**
   * Pulls a value from each provider on every call and assigns the fields in the listed order,
   * with the feature toggle last. A provider that throws stops injection partway, leaving the
   * fields after it unset.
   */
  @Override
  public void injectMembers(FundsFragment instance) {
    // The instance methods reuse the public static setters below, so there is one assignment path
    // for each field.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectChild(instance, childProvider.get());
    injectParent(instance, parentProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etf_funds.FundsFragment.schedulers")
  public static void injectSchedulers(FundsFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etf_funds.FundsFragment.viewModelFactory")
  public static void injectViewModelFactory(FundsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etf_funds.FundsFragment.analytics")
  public static void injectAnalytics(FundsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etf_funds.FundsFragment.child")
  public static void injectChild(FundsFragment instance, ActiveChild child) {
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etf_funds.FundsFragment.parent")
  public static void injectParent(FundsFragment instance, ActiveParent parent) {
    instance.parent = parent;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etf_funds.FundsFragment.featureToggle")
  public static void injectFeatureToggle(FundsFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
