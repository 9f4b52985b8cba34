/*
 * Injects dependencies into an existing AppPinAuthenticationFragment in the same way as the
 * password variant, with the same six dependencies in the same order. The constructor and create
 * store one provider per dependency. injectMembers then fetches a value from each provider and
 * writes it through static per-field helpers. The configs map goes through
 * BaseMainFragment_MembersInjector because that field is set by the base fragment's injector. The
 * other five fields are assigned directly on the PIN fragment.
 */
package me.greenlight.app.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.platform.arch.ApplicationConfig;

public final class AppPinAuthenticationFragment_MembersInjector implements MembersInjector<AppPinAuthenticationFragment> {
  /**
   * Provides the Class-to-ApplicationConfig map. It is consumed only by the base-class injector
   * call in injectMembers.
   */
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  /**
   * Only stores the providers; nothing is fetched until injection runs.
   */
  public AppPinAuthenticationFragment_MembersInjector(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    this.configsProvider = configsProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
  }

  /**
   * Returns the injector as its interface type. It passes the arguments straight to the
   * constructor without reordering them.
   */
  public static MembersInjector<AppPinAuthenticationFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    return new AppPinAuthenticationFragment_MembersInjector(configsProvider, schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, deviceAuthenticationProvider);
  }

  /**
   * Must be called on a fragment instance before its injected fields are used. Those fields stay
   * at default values until then.
   */
  @Override
  public void injectMembers(AppPinAuthenticationFragment instance) {
    // The inherited configs field is set before the subclass fields. Each get happens once per
    // call, so repeated injection into the same fragment replaces every value with a new get
    // result.
    BaseMainFragment_MembersInjector.injectConfigs(instance, configsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
  }

  /**
   * The annotation records which field this helper targets. The assignment itself requires that
   * field to be accessible from this package, meaning not private.
   */
  @InjectedFieldSignature("me.greenlight.app.auth.AppPinAuthenticationFragment.schedulers")
  public static void injectSchedulers(AppPinAuthenticationFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Stores the factory the fragment can later use to create its view models.
   */
  @InjectedFieldSignature("me.greenlight.app.auth.AppPinAuthenticationFragment.viewModelFactory")
  public static void injectViewModelFactory(AppPinAuthenticationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.auth.AppPinAuthenticationFragment.analytics")
  public static void injectAnalytics(AppPinAuthenticationFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.auth.AppPinAuthenticationFragment.featureToggle")
  public static void injectFeatureToggle(AppPinAuthenticationFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Final field set during injection. Calling this helper alone updates only the device
   * authentication field.
   */
  @InjectedFieldSignature("me.greenlight.app.auth.AppPinAuthenticationFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(AppPinAuthenticationFragment instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }
}
