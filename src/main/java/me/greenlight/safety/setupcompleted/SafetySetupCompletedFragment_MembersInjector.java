/*
 * Fills four injected fields of a SafetySetupCompletedFragment: a SafetyNavigator, an
 * RxPermissions, a SafetyContext and a Toaster. Providers for each are captured at construction or
 * through create. injectMembers resolves them one by one in that order and passes each value to
 * its static setter. Each setter assigns the fragment's field directly, so it can also be used
 * alone to set a single field.
 */
package me.greenlight.safety.setupcompleted;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.safety.SafetyNavigator;
import me.greenlight.safety.core.analytics.SafetyContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetySetupCompletedFragment_MembersInjector implements MembersInjector<SafetySetupCompletedFragment> {
  private final Provider<SafetyNavigator> safetyNavigatorProvider;

  // RxPermissions comes through a Provider like the rest, so which instance the fragment gets
  // depends on how the component binds it.
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<Toaster> toasterProvider;

  public SafetySetupCompletedFragment_MembersInjector(
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SafetyContext> safetyContextProvider, Provider<Toaster> toasterProvider) {
    this.safetyNavigatorProvider = safetyNavigatorProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<SafetySetupCompletedFragment> create(
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SafetyContext> safetyContextProvider, Provider<Toaster> toasterProvider) {
    return new SafetySetupCompletedFragment_MembersInjector(safetyNavigatorProvider, rxPermissionsProvider, safetyContextProvider, toasterProvider);
  }

  @Override
  public void injectMembers(SafetySetupCompletedFragment instance) {
    // Each get() runs here, at injection time. An exception from one provider leaves the fields
    // after it unassigned.
    injectSafetyNavigator(instance, safetyNavigatorProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectSafetyContext(instance, safetyContextProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.setupcompleted.SafetySetupCompletedFragment.safetyNavigator")
  public static void injectSafetyNavigator(SafetySetupCompletedFragment instance,
      SafetyNavigator safetyNavigator) {
    instance.safetyNavigator = safetyNavigator;
  }

  @InjectedFieldSignature("me.greenlight.safety.setupcompleted.SafetySetupCompletedFragment.rxPermissions")
  public static void injectRxPermissions(SafetySetupCompletedFragment instance,
      RxPermissions rxPermissions) {
    // Writes the field directly with no null check. Calling this again replaces the earlier
    // RxPermissions instance.
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("me.greenlight.safety.setupcompleted.SafetySetupCompletedFragment.safetyContext")
  public static void injectSafetyContext(SafetySetupCompletedFragment instance,
      SafetyContext safetyContext) {
    instance.safetyContext = safetyContext;
  }

  @InjectedFieldSignature("me.greenlight.safety.setupcompleted.SafetySetupCompletedFragment.toaster")
  public static void injectToaster(SafetySetupCompletedFragment instance, Toaster toaster) {
    // This setter comes last in injectMembers' order. The field needs package-level or wider
    // visibility for this write to compile.
    instance.toaster = toaster;
  }
}
