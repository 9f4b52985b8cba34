/*
 * Fills the five dependency fields of a MonthlyStatementsFragment from providers held by this
 * injector. injectMembers asks each provider for one value per call and passes it to a static
 * setter that assigns the matching field directly. The static setters can also be called on their
 * own to set a single field. Because the fields are written by direct assignment from this
 * package, they cannot be private in the fragment.
 */
package me.greenlight.app.refresh.invest.monthly_statements;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class MonthlyStatementsFragment_MembersInjector implements MembersInjector<MonthlyStatementsFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets whatever the provider
   * returns at that moment; whether that is a shared or new object depends on how the type is
   * bound.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  /**
   * Stores the providers as given with no null checks, so a null provider only fails when
   * injectMembers calls get() on it.
   */
  public MonthlyStatementsFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.childProvider = childProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as MembersInjector.
   */
  public static MembersInjector<MonthlyStatementsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider) {
    return new MonthlyStatementsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider);
  }

  @Override
  public void injectMembers(MonthlyStatementsFragment instance) {
    // Fields are set in this order, schedulers first and child last; if a provider throws, the
    // fields after it stay unset while the ones before remain assigned.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectChild(instance, childProvider.get());
  }

  /**
   * The annotation records, as a fully qualified string, which fragment field this setter writes.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment.schedulers")
  public static void injectSchedulers(MonthlyStatementsFragment instance,
      SchedulersProvider schedulers) {
    // The value is assigned as passed, so a null from the provider ends up in the field.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment.viewModelFactory")
  public static void injectViewModelFactory(MonthlyStatementsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment.analytics")
  public static void injectAnalytics(MonthlyStatementsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment.featureToggle")
  public static void injectFeatureToggle(MonthlyStatementsFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment.child")
  public static void injectChild(MonthlyStatementsFragment instance, ActiveChild child) {
    // The ActiveChild value is stored in the field named child, read from childProvider in
    // injectMembers.
    instance.child = child;
  }
}
