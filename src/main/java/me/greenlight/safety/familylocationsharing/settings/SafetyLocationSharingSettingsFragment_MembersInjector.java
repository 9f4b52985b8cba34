/*
 * Fills two fields of a SafetyLocationSharingSettingsFragment, its SafetyNavigator and its
 * RefreshActivityInterface, from Providers stored at construction. injectMembers reads each
 * Provider once per call and passes the value to a static setter that assigns the field directly,
 * so both fields must be reachable from this package. The static setters can also be called on
 * their own with any value, without going through the Providers.
 */
package me.greenlight.safety.familylocationsharing.settings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.safety.SafetyNavigator;

public final class SafetyLocationSharingSettingsFragment_MembersInjector implements MembersInjector<SafetyLocationSharingSettingsFragment> {
  private final Provider<SafetyNavigator> safetyNavigatorProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers runs.
   */
  public SafetyLocationSharingSettingsFragment_MembersInjector(
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.safetyNavigatorProvider = safetyNavigatorProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<SafetyLocationSharingSettingsFragment> create(
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new SafetyLocationSharingSettingsFragment_MembersInjector(safetyNavigatorProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(SafetyLocationSharingSettingsFragment instance) {
    // The navigator is set before the refresh interface. If the second get() throws, the navigator
    // field stays assigned while the refresh interface keeps its previous value.
    injectSafetyNavigator(instance, safetyNavigatorProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("me.greenlight.safety.familylocationsharing.settings.SafetyLocationSharingSettingsFragment.safetyNavigator")
  public static void injectSafetyNavigator(SafetyLocationSharingSettingsFragment instance,
      SafetyNavigator safetyNavigator) {
    // Plain assignment with no null check, so whatever the Provider returned, null included, is
    // stored.
    instance.safetyNavigator = safetyNavigator;
  }

  @InjectedFieldSignature("me.greenlight.safety.familylocationsharing.settings.SafetyLocationSharingSettingsFragment.refreshInterface")
  public static void injectRefreshInterface(SafetyLocationSharingSettingsFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
