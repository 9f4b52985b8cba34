/*
 * Injects the toaster field of a KidFirstRegCreateAccountFragment from the provider stored at
 * construction. This happens either through injectMembers or by calling the static setter with a
 * Toaster already at hand.
 */
package me.greenlight.onboarding.kidfirstreg.createaccount;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class KidFirstRegCreateAccountFragment_MembersInjector implements MembersInjector<KidFirstRegCreateAccountFragment> {
  private final Provider<Toaster> toasterProvider;

  public KidFirstRegCreateAccountFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<KidFirstRegCreateAccountFragment> create(
      Provider<Toaster> toasterProvider) {
    return new KidFirstRegCreateAccountFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(KidFirstRegCreateAccountFragment instance) {
    // The provider is asked once per injection, so whether fragments share a Toaster depends on
    // that binding's scope.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.kidfirstreg.createaccount.KidFirstRegCreateAccountFragment.toaster")
  public static void injectToaster(KidFirstRegCreateAccountFragment instance, Toaster toaster) {
    // Needs the field to stay accessible within this package.
    instance.toaster = toaster;
  }
}
