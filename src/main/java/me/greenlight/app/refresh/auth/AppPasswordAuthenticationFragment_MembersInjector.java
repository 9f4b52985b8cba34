/*
 * Fills the five injected fields of an AppPasswordAuthenticationFragment that already exists:
 * schedulers, the view model factory, analytics, the feature toggle and device authentication.
 * injectMembers asks each provider for a value and passes it to a matching static setter that
 * assigns the field directly, so those fields must be visible within this package. Nothing here
 * runs the fragment's constructor; the instance must be created first, and its fields stay unset
 * until injectMembers is called, so fragment code should not read them before then.
 */
package me.greenlight.app.refresh.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

@SuppressWarnings("all")
public final class AppPasswordAuthenticationFragment_MembersInjector implements MembersInjector<AppPasswordAuthenticationFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  public AppPasswordAuthenticationFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
  }

  /**
   * Static entry point that wraps the same five providers in a new injector; the argument order
   * must match the constructor's.
   */
  public static MembersInjector<AppPasswordAuthenticationFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    return new AppPasswordAuthenticationFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, deviceAuthenticationProvider);
  }

  /**
   * Called on a live instance; each provider is queried once per call, so injecting the same
   * fragment twice overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(AppPasswordAuthenticationFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
  }

  /**
   * Each static setter is tagged with the full name of the field it writes and can be called on
   * its own to set only that one field without touching the other four.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment.schedulers")
  public static void injectSchedulers(AppPasswordAuthenticationFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment.viewModelFactory")
  public static void injectViewModelFactory(AppPasswordAuthenticationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment.analytics")
  public static void injectAnalytics(AppPasswordAuthenticationFragment instance,
      GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment.featureToggle")
  public static void injectFeatureToggle(AppPasswordAuthenticationFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Last of the five setters; whatever value arrives, including null, is stored as given because
   * no check is made here.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(AppPasswordAuthenticationFragment instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }
}
