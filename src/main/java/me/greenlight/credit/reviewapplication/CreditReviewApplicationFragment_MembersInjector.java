/*
 * Fills the toolbarController field of a CreditReviewApplicationFragment with a ToolbarController
 * taken from a Provider. The instance holds only that provider and asks it for a value on every
 * injectMembers call, so whether fragments share one controller depends on how the provider is
 * bound.
 */
package me.greenlight.credit.reviewapplication;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditReviewApplicationFragment_MembersInjector implements MembersInjector<CreditReviewApplicationFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditReviewApplicationFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditReviewApplicationFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditReviewApplicationFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditReviewApplicationFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.reviewapplication.CreditReviewApplicationFragment.toolbarController")
  public static void injectToolbarController(CreditReviewApplicationFragment instance,
      ToolbarController toolbarController) {
    // Assigns the field directly from another class, so the field in the fragment cannot be
    // private; no null check is made on the value.
    instance.toolbarController = toolbarController;
  }
}
