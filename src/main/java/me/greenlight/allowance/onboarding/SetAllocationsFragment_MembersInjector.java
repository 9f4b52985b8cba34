/*
 * Fills a SetAllocationsFragment's injected fields from five providers supplied at construction.
 * injectMembers takes one value from each provider at call time. It hands each value to a static
 * setter that writes the matching field directly, so those fields must be reachable from this
 * package. The refresh interface is set first, through RefreshFragment_MembersInjector's helper.
 * Schedulers, toaster, toolbar controller and family manager follow in that order. Each static
 * setter can also be called on its own to set a single field.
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
public final class SetAllocationsFragment_MembersInjector implements MembersInjector<SetAllocationsFragment> {
  // The providers are stored rather than their values, so each injectMembers call asks them again
  // instead of reusing objects captured earlier.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  // Parameter order is refresh interface, schedulers, toaster, toolbar controller, family manager.
  // The providers have distinct generic types, so a call with arguments out of order fails to
  // compile.
  public SetAllocationsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  // Static entry point equivalent to the constructor, returning the injector typed as the
  // MembersInjector interface.
  public static MembersInjector<SetAllocationsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new SetAllocationsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, toasterProvider, toolbarControllerProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(SetAllocationsFragment instance) {
    // The refresh interface is set by the other injector's static helper rather than a local
    // setter, and before any of this fragment's own fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  // Assigns the field directly with no null check. The annotation records which field this setter
  // targets.
  @InjectedFieldSignature("me.greenlight.allowance.onboarding.SetAllocationsFragment.schedulers")
  public static void injectSchedulers(SetAllocationsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.allowance.onboarding.SetAllocationsFragment.toaster")
  public static void injectToaster(SetAllocationsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.allowance.onboarding.SetAllocationsFragment.toolbarController")
  public static void injectToolbarController(SetAllocationsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.allowance.onboarding.SetAllocationsFragment.familyManager")
  public static void injectFamilyManager(SetAllocationsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
