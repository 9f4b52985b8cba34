/*
 * Fills the injected fields of a SetUpBiometricsLaunchFragment from five Dagger providers. The
 * constructor, or the static create method, stores the providers. injectMembers later asks each
 * provider for a value and passes it to a static setter that assigns the fragment field directly.
 * The refresh interface is the one value not set by a setter here: it goes through
 * RefreshFragment_MembersInjector.injectRefreshInterface. The four static setters can also be
 * called alone to set a single field.
 */
package me.greenlight.domain.auth;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;

public final class SetUpBiometricsLaunchFragment_MembersInjector implements MembersInjector<SetUpBiometricsLaunchFragment> {
  /**
   * Each field holds a provider, not a value, so no dependency is resolved until injectMembers
   * runs for a particular fragment.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  public SetUpBiometricsLaunchFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SetUpBiometricsLaunchFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider) {
    // Every call builds a new injector around the given providers, and the injector keeps no other
    // state.
    return new SetUpBiometricsLaunchFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, deviceAuthenticationProvider, analyticsProvider, settingsProvider);
  }

  @Override
  public void injectMembers(SetUpBiometricsLaunchFragment instance) {
    // The refresh interface is written first, through the other injector's setter. If any get()
    // below throws, the fields after it stay unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes,
   * SetUpBiometricsLaunchFragment.schedulers.
   */
  @InjectedFieldSignature("me.greenlight.domain.auth.SetUpBiometricsLaunchFragment.schedulers")
  public static void injectSchedulers(SetUpBiometricsLaunchFragment instance,
      SchedulersProvider schedulers) {
    // This is a plain assignment with no null check, so the field must be reachable from this
    // package and a null argument is stored as given.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.auth.SetUpBiometricsLaunchFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(SetUpBiometricsLaunchFragment instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }

  @InjectedFieldSignature("me.greenlight.domain.auth.SetUpBiometricsLaunchFragment.analytics")
  public static void injectAnalytics(SetUpBiometricsLaunchFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.auth.SetUpBiometricsLaunchFragment.settings")
  public static void injectSettings(SetUpBiometricsLaunchFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
