/*
 * Fills a SetAllowanceFragment's injected fields from five providers supplied at construction.
 * injectMembers pulls one value from each provider at call time. It passes each value to a static
 * setter that assigns the matching field directly, so those fields must be reachable from this
 * package. The refresh interface goes first, through RefreshFragment_MembersInjector's helper.
 * Schedulers, toaster, family manager and toolbar controller follow. Unlike the allocations
 * injector, family manager comes before toolbar controller here, both in the constructor and in
 * the injection sequence.
 */
package me.greenlight.allowance.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetAllowanceFragment_MembersInjector implements MembersInjector<SetAllowanceFragment> {
  // Providers are kept instead of resolved values, so every injectMembers call asks each provider
  // again.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  // Argument order is refresh interface, schedulers, toaster, family manager, toolbar controller.
  // Each generic type is distinct, so a misordered call does not compile.
  public SetAllowanceFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Toaster> toasterProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.toasterProvider = toasterProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  // Static entry point equivalent to the constructor, returning the result as a MembersInjector.
  public static MembersInjector<SetAllowanceFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Toaster> toasterProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new SetAllowanceFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, toasterProvider, familyManagerProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(SetAllowanceFragment instance) {
    // The inherited refresh field is written through the other injector's helper before this
    // fragment's own fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  // Direct field assignment with no null check. The annotation names the field this setter writes.
  @InjectedFieldSignature("me.greenlight.allowance.onboarding.SetAllowanceFragment.schedulers")
  public static void injectSchedulers(SetAllowanceFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.allowance.onboarding.SetAllowanceFragment.toaster")
  public static void injectToaster(SetAllowanceFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.allowance.onboarding.SetAllowanceFragment.familyManager")
  public static void injectFamilyManager(SetAllowanceFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.allowance.onboarding.SetAllowanceFragment.toolbarController")
  public static void injectToolbarController(SetAllowanceFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
