/*
 * Fills the toolbarController field of a SubscriptionRedeemedFragment from a ToolbarController
 * provider. create wraps the provider in a new injector. injectMembers pulls one controller per
 * call and passes it to the static injectToolbarController, which assigns the field directly. That
 * field must be reachable from this package.
 */
package me.greenlight.gift.validate.subscription.redeem;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class SubscriptionRedeemedFragment_MembersInjector implements MembersInjector<SubscriptionRedeemedFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public SubscriptionRedeemedFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<SubscriptionRedeemedFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new SubscriptionRedeemedFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(SubscriptionRedeemedFragment instance) {
    // A fresh get() runs for each fragment injected, so sharing between fragments depends only on
    // the provider's scope.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.gift.validate.subscription.redeem.SubscriptionRedeemedFragment.toolbarController")
  public static void injectToolbarController(SubscriptionRedeemedFragment instance,
      ToolbarController toolbarController) {
    // Direct field assignment with no null check. A null controller from the provider is stored
    // unchanged and only fails when the fragment uses it.
    instance.toolbarController = toolbarController;
  }
}
