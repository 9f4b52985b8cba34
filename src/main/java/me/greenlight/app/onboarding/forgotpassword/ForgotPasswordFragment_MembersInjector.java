/*
 * Writes the four injected fields of a ForgotPasswordFragment from providers held since
 * construction. injectMembers asks each provider for a value and passes it to a static setter that
 * assigns the field directly, so those fields must be non-private and visible in this package. The
 * fragment has to be injected before it reads any of them.
 */
package me.greenlight.app.onboarding.forgotpassword;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  /**
   * Providers, not values, are kept so each injectMembers call asks again; whether that gives a
   * new object depends on the binding behind it.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new ForgotPasswordFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Fields are set in this fixed order; if one provider's get throws, the fields after it stay
    // unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the field this setter writes; the assignment has no null check, so a null
   * argument leaves the field null.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment.schedulers")
  public static void injectSchedulers(ForgotPasswordFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(ForgotPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment.analytics")
  public static void injectAnalytics(ForgotPasswordFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Each setter is public and static, so one field can be set alone without building the injector
   * or touching the others.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment.featureToggle")
  public static void injectFeatureToggle(ForgotPasswordFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
