/*
 * Populates the schedulers, view model factory, analytics and feature toggle fields of a
 * ForgotPasswordRefreshFragment. The constructor stores one provider per field; injectMembers then
 * asks each for a value and hands it to a static setter that assigns the field directly, which
 * requires those fields to be reachable from this package. The refresh fragment must be injected
 * before it reads any of these fields.
 */
package me.greenlight.app.onboarding.forgotpassword.refresh;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class ForgotPasswordRefreshFragment_MembersInjector implements MembersInjector<ForgotPasswordRefreshFragment> {
  /**
   * Held as providers so a value is requested at each injectMembers call rather than fixed when
   * this injector is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ForgotPasswordRefreshFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<ForgotPasswordRefreshFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new ForgotPasswordRefreshFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordRefreshFragment instance) {
    // Order follows the setters below; a throwing get stops injection and leaves the later fields
    // unassigned.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation records the qualified field this setter fills; a null argument is stored as is,
   * since nothing checks it.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment.schedulers")
  public static void injectSchedulers(ForgotPasswordRefreshFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Usable on its own to replace only the view model factory, since it needs neither this injector
   * nor the other providers.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment.viewModelFactory")
  public static void injectViewModelFactory(ForgotPasswordRefreshFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment.analytics")
  public static void injectAnalytics(ForgotPasswordRefreshFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment.featureToggle")
  public static void injectFeatureToggle(ForgotPasswordRefreshFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
