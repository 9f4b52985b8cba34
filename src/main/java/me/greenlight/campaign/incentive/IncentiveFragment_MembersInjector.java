/*
 * Fills the toolbarController and toaster fields of an IncentiveFragment from two Dagger
 * providers. The constructor, or create, only stores the providers. injectMembers then asks each
 * provider for a value and hands it to a static setter, setting the toolbar controller first and
 * the toaster second.
 */
package me.greenlight.campaign.incentive;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class IncentiveFragment_MembersInjector implements MembersInjector<IncentiveFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public IncentiveFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<IncentiveFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new IncentiveFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(IncentiveFragment instance) {
    // Each call asks the provider again, so whether the fragment gets a shared or a fresh object
    // depends on how that provider is bound.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.campaign.incentive.IncentiveFragment.toolbarController")
  public static void injectToolbarController(IncentiveFragment instance,
      ToolbarController toolbarController) {
    // Writes the field directly, so the field must be visible to this class. The annotation names
    // the field that is being set.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.campaign.incentive.IncentiveFragment.toaster")
  public static void injectToaster(IncentiveFragment instance, Toaster toaster) {
    // Assigns the field directly; a null from the provider would be stored without any check here.
    instance.toaster = toaster;
  }
}
