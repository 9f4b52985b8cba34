/*
 * Fills three fields of ParentInvestForKidsWelcomeFragment. injectMembers asks each held provider
 * for one value and passes it to a matching static setter, which writes it directly into the
 * fragment. The fields are set in a fixed order (toolbar controller, toaster, then refresh action
 * interface), with one provider call each per injection.
 */
package me.greenlight.invest.parentinvestforkidswelcome;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.RefreshActionInterface;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class ParentInvestForKidsWelcomeFragment_MembersInjector implements MembersInjector<ParentInvestForKidsWelcomeFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call resolves the dependencies
   * fresh from their providers.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RefreshActionInterface> refreshActionInterfaceProvider;

  public ParentInvestForKidsWelcomeFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<RefreshActionInterface> refreshActionInterfaceProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.refreshActionInterfaceProvider = refreshActionInterfaceProvider;
  }

  public static MembersInjector<ParentInvestForKidsWelcomeFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<RefreshActionInterface> refreshActionInterfaceProvider) {
    return new ParentInvestForKidsWelcomeFragment_MembersInjector(toolbarControllerProvider, toasterProvider, refreshActionInterfaceProvider);
  }

  @Override
  public void injectMembers(ParentInvestForKidsWelcomeFragment instance) {
    // Each setter runs only after its provider returns. If a later provider throws, the earlier
    // fields stay set and the later ones stay unset.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectRefreshActionInterface(instance, refreshActionInterfaceProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The field cannot be
   * private, because it is assigned from this package.
   */
  @InjectedFieldSignature("me.greenlight.invest.parentinvestforkidswelcome.ParentInvestForKidsWelcomeFragment.toolbarController")
  public static void injectToolbarController(ParentInvestForKidsWelcomeFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.invest.parentinvestforkidswelcome.ParentInvestForKidsWelcomeFragment.toaster")
  public static void injectToaster(ParentInvestForKidsWelcomeFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Public and static, so a caller that already holds a value can set this field without building
   * the injector.
   */
  @InjectedFieldSignature("me.greenlight.invest.parentinvestforkidswelcome.ParentInvestForKidsWelcomeFragment.refreshActionInterface")
  public static void injectRefreshActionInterface(ParentInvestForKidsWelcomeFragment instance,
      RefreshActionInterface refreshActionInterface) {
    instance.refreshActionInterface = refreshActionInterface;
  }
}
