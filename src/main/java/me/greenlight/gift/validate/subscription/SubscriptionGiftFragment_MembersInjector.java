/*
 * Fills the toaster field of a SubscriptionGiftFragment from a Toaster provider. create wraps the
 * provider in a new injector. injectMembers pulls one Toaster and passes it to the static
 * injectToaster, which writes the field directly. That field must therefore be reachable from this
 * package.
 */
package me.greenlight.gift.validate.subscription;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class SubscriptionGiftFragment_MembersInjector implements MembersInjector<SubscriptionGiftFragment> {
  private final Provider<Toaster> toasterProvider;

  public SubscriptionGiftFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<SubscriptionGiftFragment> create(
      Provider<Toaster> toasterProvider) {
    return new SubscriptionGiftFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(SubscriptionGiftFragment instance) {
    // get() runs on every injection, so whether fragments share one Toaster is up to the
    // provider's scope.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.gift.validate.subscription.SubscriptionGiftFragment.toaster")
  public static void injectToaster(SubscriptionGiftFragment instance, Toaster toaster) {
    // Plain field write with no null check, so a null Toaster is stored as is.
    instance.toaster = toaster;
  }
}
