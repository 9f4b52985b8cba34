/*
 * Fills the three injected fields of an existing VerifyEmailAddressFragment from Dagger providers
 * captured at construction. Each injectMembers call gets a value from every provider then and
 * writes it through this class's own static setters, including the refresh interface. The setters
 * are public, so a caller may set any one field alone.
 */
package me.greenlight.settings.parent.verifyemail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class VerifyEmailAddressFragment_MembersInjector implements MembersInjector<VerifyEmailAddressFragment> {
  /**
   * Supplies ToolbarController values; the fragment field it fills is also named toolbarProvider,
   * though it holds a ToolbarController.
   */
  private final Provider<ToolbarController> toolbarProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<Toaster> toasterProvider;

  public VerifyEmailAddressFragment_MembersInjector(Provider<ToolbarController> toolbarProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<Toaster> toasterProvider) {
    this.toolbarProvider = toolbarProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<VerifyEmailAddressFragment> create(
      Provider<ToolbarController> toolbarProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<Toaster> toasterProvider) {
    return new VerifyEmailAddressFragment_MembersInjector(toolbarProvider, refreshInterfaceProvider, toasterProvider);
  }

  @Override
  public void injectMembers(VerifyEmailAddressFragment instance) {
    // Written in order toolbar, refresh interface, toaster; a throwing provider leaves earlier
    // fields set and later ones as they were.
    injectToolbarProvider(instance, toolbarProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.verifyemail.VerifyEmailAddressFragment.toolbarProvider")
  public static void injectToolbarProvider(VerifyEmailAddressFragment instance,
      ToolbarController toolbarProvider) {
    // Direct assignment, so the field must be visible from this package; null is stored as passed.
    instance.toolbarProvider = toolbarProvider;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.verifyemail.VerifyEmailAddressFragment.refreshInterface")
  public static void injectRefreshInterface(VerifyEmailAddressFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.verifyemail.VerifyEmailAddressFragment.toaster")
  public static void injectToaster(VerifyEmailAddressFragment instance, Toaster toaster) {
    // Last field written by injectMembers.
    instance.toaster = toaster;
  }
}
