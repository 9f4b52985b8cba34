/*
 * Fills a DowngradeToCoreRetentionPlanFragment's toolbarController and toaster fields from two
 * providers. create builds an injector that holds the providers. injectMembers takes one value
 * from each provider and hands it to the static setters, which write straight into the fragment's
 * fields, so those fields must be accessible from this package.
 */
package me.greenlight.plan.v2.downgradetocoreretention;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class DowngradeToCoreRetentionPlanFragment_MembersInjector implements MembersInjector<DowngradeToCoreRetentionPlanFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public DowngradeToCoreRetentionPlanFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<DowngradeToCoreRetentionPlanFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new DowngradeToCoreRetentionPlanFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(DowngradeToCoreRetentionPlanFragment instance) {
    // The toolbar controller is set before the toaster. Each provider is asked for a value on
    // every injectMembers call, so repeated injection gets whatever the provider returns at that
    // time.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.downgradetocoreretention.DowngradeToCoreRetentionPlanFragment.toolbarController")
  public static void injectToolbarController(DowngradeToCoreRetentionPlanFragment instance,
      ToolbarController toolbarController) {
    // There is no null check, so whatever the provider returns is stored as is.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.downgradetocoreretention.DowngradeToCoreRetentionPlanFragment.toaster")
  public static void injectToaster(DowngradeToCoreRetentionPlanFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
