/*
 * Fills the four dependency fields of a TermsAndConditionsFragment from providers held by this
 * injector. The providers are stored once through the constructor or create, and each
 * injectMembers call resolves every provider with get() and passes the value to a static setter
 * that assigns the fragment's field directly. Fields are set in the order schedulers, view model
 * factory, analytics, then feature toggle.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  /**
   * The providers are held unresolved; nothing is requested from them until injectMembers runs.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new TermsAndConditionsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);}

  /**
   * Every call asks all four providers again and overwrites the fragment's fields, so injecting
   * twice replaces earlier values rather than failing.
   */
  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * Static so one field can be set without an injector instance; the value is assigned as given,
   * null included, with no check.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment.schedulers")
  public static void injectSchedulers(TermsAndConditionsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment.viewModelFactory")
  public static void injectViewModelFactory(TermsAndConditionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment.analytics")
  public static void injectAnalytics(TermsAndConditionsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment.featureToggle")
  public static void injectFeatureToggle(TermsAndConditionsFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
