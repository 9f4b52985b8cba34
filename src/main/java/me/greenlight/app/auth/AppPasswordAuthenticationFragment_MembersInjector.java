/*
 * Fills the injectable fields of an AppPasswordAuthenticationFragment that already exists, using
 * field injection rather than constructor injection. The injector keeps one provider per
 * dependency. injectMembers takes one value from each provider and assigns it through small static
 * per-field helpers. The configs map is set by BaseMainFragment_MembersInjector.injectConfigs,
 * since that field is handled by the base fragment's injector. The static helpers can also be
 * called alone to set a single field.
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

public final class AppPasswordAuthenticationFragment_MembersInjector implements MembersInjector<AppPasswordAuthenticationFragment> {
  /**
   * A map from Class to ApplicationConfig. It is the only dependency here that is assigned through
   * another class's injector.
   */
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  /**
   * The six providers are stored unchanged and are only read inside injectMembers.
   */
  public AppPasswordAuthenticationFragment_MembersInjector(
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
   * Static entry point that returns the MembersInjector interface type. It forwards the providers
   * to the constructor in the same parameter order.
   */
  public static MembersInjector<AppPasswordAuthenticationFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    return new AppPasswordAuthenticationFragment_MembersInjector(configsProvider, schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, deviceAuthenticationProvider);
  }

  /**
   * Every field assignment happens only when this method is called on an instance. Until then the
   * fragment's injected fields keep their default values.
   */
  @Override
  public void injectMembers(AppPasswordAuthenticationFragment instance) {
    // The base-class field is set first and this class's own fields follow. Each provider is read
    // once per injection, so each fragment gets whatever that provider's get returns at this
    // moment.
    BaseMainFragment_MembersInjector.injectConfigs(instance, configsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
  }

  /**
   * The annotation names the exact target field. A direct assignment like this one compiles only
   * if the field is not private and is visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.app.auth.AppPasswordAuthenticationFragment.schedulers")
  public static void injectSchedulers(AppPasswordAuthenticationFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Sets the factory the fragment can later use to obtain its view models.
   */
  @InjectedFieldSignature("me.greenlight.app.auth.AppPasswordAuthenticationFragment.viewModelFactory")
  public static void injectViewModelFactory(AppPasswordAuthenticationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.auth.AppPasswordAuthenticationFragment.analytics")
  public static void injectAnalytics(AppPasswordAuthenticationFragment instance,
      GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.auth.AppPasswordAuthenticationFragment.featureToggle")
  public static void injectFeatureToggle(AppPasswordAuthenticationFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Sets the device authentication dependency, last in the injection order. Like the other
   * helpers, it overwrites any value already in the field.
   */
  @InjectedFieldSignature("me.greenlight.app.auth.AppPasswordAuthenticationFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(AppPasswordAuthenticationFragment instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }
}
