/*
 * Fills the injectable fields of an AppSecuritySettingsFragment from six providers. The
 * constructor stores the providers. Each injectMembers call fetches one value from every provider
 * and passes it to a static setter that assigns the fragment's field. The configs map is handed to
 * BaseMainFragment_MembersInjector, so the base class sets its own field. The other five fields
 * are set by setters in this class, including the DeviceAuthentication field, which the rewards
 * injector does not have.
 */
package me.greenlight.app.main.settings.security;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.platform.arch.ApplicationConfig;

public final class AppSecuritySettingsFragment_MembersInjector implements MembersInjector<AppSecuritySettingsFragment> {
  /**
   * This provider is not set by a setter in this class; its value is passed to the base fragment's
   * injector.
   */
  private final Provider<Map<Class<?>, ApplicationConfig>> configsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * This is the one dependency the rewards injector lacks. It is the last argument in both the
   * constructor and create, so callers must pass the six providers in exactly this order.
   */
  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  public AppSecuritySettingsFragment_MembersInjector(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    this.configsProvider = configsProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
  }

  /**
   * This does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<AppSecuritySettingsFragment> create(
      Provider<Map<Class<?>, ApplicationConfig>> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    return new AppSecuritySettingsFragment_MembersInjector(configsProvider, schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, deviceAuthenticationProvider);
  }

  @Override
  public void injectMembers(AppSecuritySettingsFragment instance) {
    // The order is base-class configs first, then schedulers, view model factory, analytics,
    // feature toggle and device authentication. A provider that throws stops injection at that
    // point and leaves the later fields unset.
    BaseMainFragment_MembersInjector.injectConfigs(instance, configsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.main.settings.security.AppSecuritySettingsFragment.schedulers")
  public static void injectSchedulers(AppSecuritySettingsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.main.settings.security.AppSecuritySettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(AppSecuritySettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.main.settings.security.AppSecuritySettingsFragment.analytics")
  public static void injectAnalytics(AppSecuritySettingsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.main.settings.security.AppSecuritySettingsFragment.featureToggle")
  public static void injectFeatureToggle(AppSecuritySettingsFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * The setter writes the field directly, so deviceAuthentication on the fragment must be
   * reachable from this package. The annotation names the exact field the setter targets.
   */
  @InjectedFieldSignature("me.greenlight.app.main.settings.security.AppSecuritySettingsFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(AppSecuritySettingsFragment instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }
}
