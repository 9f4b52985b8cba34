/*
 * Fills three fields of a SafetyUnifiedActivationFragment from Dagger providers: the navigator,
 * the refresh-activity interface and the toaster. The constructor or create keeps one provider per
 * field. injectMembers calls get on each provider in turn and passes the value to the matching
 * static setter, which writes the field directly.
 */
package me.greenlight.safety.unifiedactivation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.safety.SafetyNavigator;

public final class SafetyUnifiedActivationFragment_MembersInjector implements MembersInjector<SafetyUnifiedActivationFragment> {
  private final Provider<SafetyNavigator> safetyNavigatorProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Only stores the providers; values are fetched at injection time.
   */
  public SafetyUnifiedActivationFragment_MembersInjector(
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<Toaster> toasterProvider) {
    this.safetyNavigatorProvider = safetyNavigatorProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<SafetyUnifiedActivationFragment> create(
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<Toaster> toasterProvider) {
    return new SafetyUnifiedActivationFragment_MembersInjector(safetyNavigatorProvider, refreshInterfaceProvider, toasterProvider);
  }

  /**
   * The order is navigator, then refresh interface, then toaster. If a provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(SafetyUnifiedActivationFragment instance) {
    injectSafetyNavigator(instance, safetyNavigatorProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.unifiedactivation.SafetyUnifiedActivationFragment.safetyNavigator")
  public static void injectSafetyNavigator(SafetyUnifiedActivationFragment instance,
      SafetyNavigator safetyNavigator) {
    instance.safetyNavigator = safetyNavigator;
  }

  /**
   * Writes the field directly, so it must be non-private and reachable from this package. The
   * annotation names the target field.
   */
  @InjectedFieldSignature("me.greenlight.safety.unifiedactivation.SafetyUnifiedActivationFragment.refreshInterface")
  public static void injectRefreshInterface(SafetyUnifiedActivationFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }

  /**
   * Static, so callers that already hold a Toaster can set it without a provider.
   */
  @InjectedFieldSignature("me.greenlight.safety.unifiedactivation.SafetyUnifiedActivationFragment.toaster")
  public static void injectToaster(SafetyUnifiedActivationFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
