/*
 * Fills the toolbarController field of a CreditReviewDetailsFragment from a Provider. create or
 * the constructor keeps the Provider, and injectMembers asks it for one ToolbarController per
 * call. That value goes to the static setter, which writes the field directly, so the field must
 * be reachable from this package.
 */
package me.greenlight.credit.cardholderdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditReviewDetailsFragment_MembersInjector implements MembersInjector<CreditReviewDetailsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditReviewDetailsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditReviewDetailsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditReviewDetailsFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditReviewDetailsFragment instance) {
    // Each call asks the Provider again; whether the same ToolbarController comes back depends on
    // that Provider's scope.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.cardholderdetails.CreditReviewDetailsFragment.toolbarController")
  public static void injectToolbarController(CreditReviewDetailsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
