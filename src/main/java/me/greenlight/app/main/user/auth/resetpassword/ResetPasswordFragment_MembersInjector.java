/*
 * Fills the four injected fields of a ResetPasswordFragment from providers held since
 * construction. injectMembers resolves each provider when it runs and writes the result through a
 * static helper, and each helper can also be called on its own. This injector has no base-class
 * step; it sets every field itself.
 */
package me.greenlight.app.main.user.auth.resetpassword;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  /**
   * The only dependency here that ChangePasswordFragment's injector lacks; it is written to the
   * fragment's featureToggle field.
   */
  private final Provider<FeatureToggle> featureToggleProvider;

  public ResetPasswordFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Works the same as the constructor; the four providers are stored and none is called yet.
   */
  public static MembersInjector<ResetPasswordFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new ResetPasswordFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // Fields are set in a fixed order (schedulers, view-model factory, analytics, feature toggle),
    // and each provider is queried once per injection.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * Each helper assigns one fragment field directly, so it must live in the fragment's package;
   * the annotation records which field it writes.
   */
  @InjectedFieldSignature("me.greenlight.app.main.user.auth.resetpassword.ResetPasswordFragment.schedulers")
  public static void injectSchedulers(ResetPasswordFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.main.user.auth.resetpassword.ResetPasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(ResetPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.main.user.auth.resetpassword.ResetPasswordFragment.analytics")
  public static void injectAnalytics(ResetPasswordFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Overwrites whatever featureToggle the fragment held before, even if the provider returns null.
   */
  @InjectedFieldSignature("me.greenlight.app.main.user.auth.resetpassword.ResetPasswordFragment.featureToggle")
  public static void injectFeatureToggle(ResetPasswordFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
