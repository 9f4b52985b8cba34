package me.greenlight.app.refresh.parent.settings.security;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * Fills the five injectable fields of an AppSecuritySettingsFragment. The fields are schedulers,
 * view model factory, analytics, feature toggle and a DeviceAuthentication instance. The
 * constructor, or create, stores one provider per field. injectMembers gets a value from each
 * provider and passes it to the static setter for that field, which assigns it directly. Until
 * injectMembers is called, the fragment's fields hold their defaults, so code in the fragment that
 * reads them must run after injection.
 */
public final class AppSecuritySettingsFragment_MembersInjector implements MembersInjector<AppSecuritySettingsFragment> {
  /**
   * Each field holds a provider, not a value, so values are fetched when injectMembers runs.
   * Whether fragments share an instance depends on the provider's binding.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * The fifth provider supplies DeviceAuthentication and feeds injectDeviceAuthentication.
   */
  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  public AppSecuritySettingsFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the injector through
   * its MembersInjector interface.
   */
  public static MembersInjector<AppSecuritySettingsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    return new AppSecuritySettingsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, deviceAuthenticationProvider);
  }

  @Override
  public void injectMembers(AppSecuritySettingsFragment instance) {
    // The setters run in a fixed order, each just after its provider's get. A provider that throws
    // stops injection there, leaving the later fields, including deviceAuthentication, unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment.schedulers")
  public static void injectSchedulers(AppSecuritySettingsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(AppSecuritySettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment.analytics")
  public static void injectAnalytics(AppSecuritySettingsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment.featureToggle")
  public static void injectFeatureToggle(AppSecuritySettingsFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * The annotation names the fully qualified field written here. The field must be accessible from
   * this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(AppSecuritySettingsFragment instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }
}
