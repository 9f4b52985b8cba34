/*
 * Fills four fields of an already constructed ChildInvestWelcomeFragment from Dagger providers.
 * The constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls each provider's get in a fixed order and hands the result to a
 * matching static setter. Each setter writes the fragment's field directly, so those fields must
 * be visible from this package. A setter can also be called on its own to set a single field.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildInvestWelcomeFragment_MembersInjector implements MembersInjector<ChildInvestWelcomeFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ChildInvestWelcomeFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Returns the injector typed as its MembersInjector interface. No provider is queried here.
   */
  public static MembersInjector<ChildInvestWelcomeFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new ChildInvestWelcomeFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(ChildInvestWelcomeFragment instance) {
    // Each get runs just before its setter, in this order: schedulers, view-model factory,
    // analytics, feature toggle. If a provider throws, the fields set above stay set and those
    // below stay untouched, leaving the fragment partly injected.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so renaming or moving that field in
   * the fragment has to be matched here.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment.schedulers")
  public static void injectSchedulers(ChildInvestWelcomeFragment instance,
      SchedulersProvider schedulers) {
    // This is a plain assignment with no null check. The value the provider gave is stored as is,
    // and any earlier value is overwritten.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment.viewModelFactory")
  public static void injectViewModelFactory(ChildInvestWelcomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment.analytics")
  public static void injectAnalytics(ChildInvestWelcomeFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment.featureToggle")
  public static void injectFeatureToggle(ChildInvestWelcomeFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
