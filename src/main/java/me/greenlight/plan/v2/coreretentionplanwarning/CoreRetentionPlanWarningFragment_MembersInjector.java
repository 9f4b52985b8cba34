/*
 * Fills the toolbar controller and toaster fields of a CoreRetentionPlanWarningFragment. The
 * injector keeps one provider for each and resolves both on every injectMembers call. It writes
 * the toolbar controller first and then the toaster, through static setters that can also be
 * called on their own.
 */
package me.greenlight.plan.v2.coreretentionplanwarning;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreRetentionPlanWarningFragment_MembersInjector implements MembersInjector<CoreRetentionPlanWarningFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CoreRetentionPlanWarningFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CoreRetentionPlanWarningFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new CoreRetentionPlanWarningFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CoreRetentionPlanWarningFragment instance) {
    // The two writes do not depend on each other, so their order matters only if a provider's
    // get() has side effects.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.coreretentionplanwarning.CoreRetentionPlanWarningFragment.toolbarController")
  public static void injectToolbarController(CoreRetentionPlanWarningFragment instance,
      ToolbarController toolbarController) {
    // This is a plain field assignment, so the field must be reachable from this package, and a
    // null value is stored unchanged.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.coreretentionplanwarning.CoreRetentionPlanWarningFragment.toaster")
  public static void injectToaster(CoreRetentionPlanWarningFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
