/*
 * Fills the single toolbarController field of a CreditAddAuthorizedUserOnBoardingFragment from a
 * provider kept since construction; injectMembers fetches a value and passes it to the static
 * setter, which assigns the field directly.
 */
package me.greenlight.credit.home.settings.addauthorizeduseronboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditAddAuthorizedUserOnBoardingFragment_MembersInjector implements MembersInjector<CreditAddAuthorizedUserOnBoardingFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditAddAuthorizedUserOnBoardingFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditAddAuthorizedUserOnBoardingFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditAddAuthorizedUserOnBoardingFragment_MembersInjector(toolbarControllerProvider);
  }

  /**
   * Asks the provider again on every call, so injecting the same fragment twice may store a
   * different controller, depending on the provider.
   */
  @Override
  public void injectMembers(CreditAddAuthorizedUserOnBoardingFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * Assigns without a null check; the field must be visible from this package for the direct write
   * to compile.
   */
  @InjectedFieldSignature("me.greenlight.credit.home.settings.addauthorizeduseronboarding.CreditAddAuthorizedUserOnBoardingFragment.toolbarController")
  public static void injectToolbarController(CreditAddAuthorizedUserOnBoardingFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
