/*
 * Fills the injectable fields of an EditAllowanceDetailsFragment from five stored providers.
 * injectMembers first assigns the inherited refresh interface through
 * RefreshFragment_MembersInjector. It then assigns schedulers, toaster, toolbar controller and
 * family manager through static setters, each of which writes exactly one field. The fields and
 * their order match the ConnectToChoresFragment injector.
 */
package me.greenlight.allowance;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class EditAllowanceDetailsFragment_MembersInjector implements MembersInjector<EditAllowanceDetailsFragment> {
  /**
   * Serves the inherited refresh-interface field that RefreshFragment_MembersInjector writes,
   * since this class has no setter for it.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * Because each Provider has its own type argument, an argument placed in the wrong position
   * fails to compile instead of wiring the wrong dependency.
   */
  public EditAllowanceDetailsFragment_MembersInjector(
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

  public static MembersInjector<EditAllowanceDetailsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new EditAllowanceDetailsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, toasterProvider, toolbarControllerProvider, familyManagerProvider);
  }

  /**
   * Every provider is asked again on each call, so injecting the same fragment a second time can
   * leave it holding new objects if a provider does not reuse them.
   */
  @Override
  public void injectMembers(EditAllowanceDetailsFragment instance) {
    // The parent's field comes first, and the four fields declared by EditAllowanceDetailsFragment
    // follow in the order listed below.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * Writes the annotated field directly. That field must remain non-private and in this package
   * for the assignment to compile.
   */
  @InjectedFieldSignature("me.greenlight.allowance.EditAllowanceDetailsFragment.schedulers")
  public static void injectSchedulers(EditAllowanceDetailsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.allowance.EditAllowanceDetailsFragment.toaster")
  public static void injectToaster(EditAllowanceDetailsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.allowance.EditAllowanceDetailsFragment.toolbarController")
  public static void injectToolbarController(EditAllowanceDetailsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  /**
   * Called last in injectMembers, after the toolbar controller has been set.
   */
  @InjectedFieldSignature("me.greenlight.allowance.EditAllowanceDetailsFragment.familyManager")
  public static void injectFamilyManager(EditAllowanceDetailsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
