/*
 * Fills the refreshInterface and toolbarController fields of a CancelAccountReasonsFragment from
 * two Providers. The constructor or create stores the Providers. injectMembers then calls get() on
 * each Provider, refresh interface first and toolbar controller second, and passes each result to
 * a static setter. The static setters can also be called on their own to assign one field without
 * any Provider.
 */
package me.greenlight.plan.cancel.reasons;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class CancelAccountReasonsFragment_MembersInjector implements MembersInjector<CancelAccountReasonsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CancelAccountReasonsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CancelAccountReasonsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CancelAccountReasonsFragment_MembersInjector(refreshInterfaceProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CancelAccountReasonsFragment instance) {
    // Each call asks the Providers again, so whether the fragment receives a shared or a fresh
    // object depends on how those Providers were bound.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.reasons.CancelAccountReasonsFragment.refreshInterface")
  public static void injectRefreshInterface(CancelAccountReasonsFragment instance,
      RefreshActivityInterface refreshInterface) {
    // Assigns the field directly, so the field in the fragment cannot be private.
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.reasons.CancelAccountReasonsFragment.toolbarController")
  public static void injectToolbarController(CancelAccountReasonsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
