/*
 * Sets the toaster field of a CreditLockCardsFragment. The stored Provider is asked for a Toaster
 * on each injectMembers call, and injectToaster writes the result straight into the instance.
 */
package me.greenlight.credit.home.settings.lockcards;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class CreditLockCardsFragment_MembersInjector implements MembersInjector<CreditLockCardsFragment> {
  private final Provider<Toaster> toasterProvider;

  public CreditLockCardsFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditLockCardsFragment> create(
      Provider<Toaster> toasterProvider) {
    return new CreditLockCardsFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(CreditLockCardsFragment instance) {
    // Calls get() on every injection, so whether fragments share one Toaster depends on the
    // binding's scope.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.home.settings.lockcards.CreditLockCardsFragment.toaster")
  public static void injectToaster(CreditLockCardsFragment instance, Toaster toaster) {
    // This is a direct field write, so the field must be non-private and reachable from this
    // package.
    instance.toaster = toaster;
  }
}
