/*
 * Fills four fields of a FundingHistoryFragment (schedulers, view-model factory, analytics and
 * feature toggle) from four providers. The constructor and create only store the providers.
 * injectMembers then fetches one value from each and hands it to a static setter that assigns the
 * field with no checks. The setters can be called on their own to set one field at a time.
 */
package me.greenlight.app.refresh.parent.settings.funding.history;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class FundingHistoryFragment_MembersInjector implements MembersInjector<FundingHistoryFragment> {
  /**
   * Stored providers are read lazily, only during injectMembers, never while the injector is being
   * built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public FundingHistoryFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<FundingHistoryFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new FundingHistoryFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * One get() per provider per call, in the order schedulers, view-model factory, analytics,
   * feature toggle. A null result is written to the field as is, and reuse of objects across calls
   * depends solely on the provider bindings.
   */
  @Override
  public void injectMembers(FundingHistoryFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the target field, which must be non-private for this direct write to
   * compile.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment.schedulers")
  public static void injectSchedulers(FundingHistoryFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(FundingHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment.analytics")
  public static void injectAnalytics(FundingHistoryFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment.featureToggle")
  public static void injectFeatureToggle(FundingHistoryFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
