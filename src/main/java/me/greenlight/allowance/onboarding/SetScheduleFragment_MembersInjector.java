/*
 * Fills a SetScheduleFragment's injected fields from four providers supplied at construction.
 * There is no toaster here, unlike the other two onboarding injectors. injectMembers resolves each
 * provider when called and hands the value to a static setter that writes the field directly. The
 * refresh interface is set first, through RefreshFragment_MembersInjector's helper. Schedulers,
 * family manager and toolbar controller follow.
 */
package me.greenlight.allowance.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetScheduleFragment_MembersInjector implements MembersInjector<SetScheduleFragment> {
  // Holding providers instead of values means each injection asks them afresh.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  // Order is refresh interface, schedulers, family manager, toolbar controller. The distinct
  // generic types make a swapped call a compile error.
  public SetScheduleFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  // Same as calling the constructor, but typed as MembersInjector for callers that only need the
  // interface.
  public static MembersInjector<SetScheduleFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new SetScheduleFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(SetScheduleFragment instance) {
    // The refresh interface goes through the other injector's helper first, then this fragment's
    // own fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  // Each setter assigns without a null check. The annotation records the target field.
  @InjectedFieldSignature("me.greenlight.allowance.onboarding.SetScheduleFragment.schedulers")
  public static void injectSchedulers(SetScheduleFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.allowance.onboarding.SetScheduleFragment.familyManager")
  public static void injectFamilyManager(SetScheduleFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.allowance.onboarding.SetScheduleFragment.toolbarController")
  public static void injectToolbarController(SetScheduleFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
