/*
 * Fills the injectable fields of a ChildSettingsFragment from four providers: a toolbar
 * controller, an RxPermissions instance, a toaster and a refresh interface. The constructor or
 * create() stores the providers. injectMembers() then asks each provider for a value and passes it
 * to the matching static setter, which assigns the fragment's field directly. The fields are
 * written from this package, so the fragment's target fields cannot be private. The static setters
 * can also be called one at a time without any provider.
 */
package me.greenlight.settings.parent.child;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class ChildSettingsFragment_MembersInjector implements MembersInjector<ChildSettingsFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers() runs, and
   * every call resolves them again.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public ChildSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.toasterProvider = toasterProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  /**
   * Static equivalent of the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<ChildSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new ChildSettingsFragment_MembersInjector(toolbarControllerProvider, rxPermissionsProvider, toasterProvider, refreshInterfaceProvider);
  }

  /**
   * Calls get() on each provider once per invocation, in field order. Injecting the same fragment
   * twice replaces every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(ChildSettingsFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * The annotation string names the fragment field that this setter writes, matching the
   * assignment below.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.child.ChildSettingsFragment.toolbarController")
  public static void injectToolbarController(ChildSettingsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.child.ChildSettingsFragment.rxPermissions")
  public static void injectRxPermissions(ChildSettingsFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.child.ChildSettingsFragment.toaster")
  public static void injectToaster(ChildSettingsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.child.ChildSettingsFragment.refreshInterface")
  public static void injectRefreshInterface(ChildSettingsFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
