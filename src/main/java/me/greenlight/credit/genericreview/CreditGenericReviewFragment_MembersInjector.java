/*
 * Fills the toaster and toolbarController fields of a CreditGenericReviewFragment for any
 * UserAction and SideEffect type arguments. The injector carries the same two type parameters, so
 * one implementation serves every parameterisation. create and the static helpers are generic
 * methods for the same reason. injectMembers reads both providers when it runs and writes toaster
 * before toolbarController.
 */
package me.greenlight.credit.genericreview;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditGenericReviewFragment_MembersInjector<UserAction, SideEffect> implements MembersInjector<CreditGenericReviewFragment<UserAction, SideEffect>> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditGenericReviewFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static <UserAction, SideEffect> MembersInjector<CreditGenericReviewFragment<UserAction, SideEffect>> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    // Because of erasure the type arguments are not checked at runtime. They only keep the
    // returned injector's type aligned with the fragment's type.
    return new CreditGenericReviewFragment_MembersInjector<UserAction, SideEffect>(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditGenericReviewFragment<UserAction, SideEffect> instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * These helpers carry no InjectedFieldSignature annotation, but they still write the fields
   * directly. Those fields must therefore be visible within this package.
   */
  public static <UserAction, SideEffect> void injectToaster(
      CreditGenericReviewFragment<UserAction, SideEffect> instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static <UserAction, SideEffect> void injectToolbarController(
      CreditGenericReviewFragment<UserAction, SideEffect> instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
