/*
 * Fills the injected fields of an existing AppSecuritySettingsBaseFragment from four Dagger
 * providers captured at construction. On each injectMembers call, every provider is asked for a
 * value right then, so whether instances are shared across fragments depends on each provider's
 * binding. The refresh interface goes through RefreshFragment_MembersInjector's setter, and the
 * schedulers, analytics and device authentication fields through the three static setters here,
 * which callers may also use one by one.
 */
package me.greenlight.settings.parent.security;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;

public final class AppSecuritySettingsBaseFragment_MembersInjector implements MembersInjector<AppSecuritySettingsBaseFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  public AppSecuritySettingsBaseFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
  }

  public static MembersInjector<AppSecuritySettingsBaseFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    // Same effect as the constructor, with the result typed as the MembersInjector interface.
    return new AppSecuritySettingsBaseFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, deviceAuthenticationProvider);
  }

  @Override
  public void injectMembers(AppSecuritySettingsBaseFragment instance) {
    // Order follows the statements: refresh interface, schedulers, analytics, then device
    // authentication; if one provider's get() throws, fields set before it stay assigned and later
    // ones are left as they were.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
  }

  /**
   * The annotation names the field this setter writes.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.security.AppSecuritySettingsBaseFragment.schedulers")
  public static void injectSchedulers(AppSecuritySettingsBaseFragment instance,
      SchedulersProvider schedulers) {
    // Plain assignment into a field reachable from this package; null is stored unchanged.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.security.AppSecuritySettingsBaseFragment.analytics")
  public static void injectAnalytics(AppSecuritySettingsBaseFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.security.AppSecuritySettingsBaseFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(AppSecuritySettingsBaseFragment instance,
      DeviceAuthentication deviceAuthentication) {
    // Only this setter touches deviceAuthentication; injectMembers reaches it last, after the
    // other three fields.
    instance.deviceAuthentication = deviceAuthentication;
  }
}
