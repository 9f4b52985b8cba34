/*
 * Fills the fragment's toaster field from a Toaster provider. create wraps the provider,
 * injectMembers pulls one value from it on each call and hands it to injectToaster, and
 * injectToaster assigns the field directly without any checks.
 */
package me.greenlight.credit.authuserdisclosures;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditAuthUserDisclosuresFragment_MembersInjector implements MembersInjector<CreditAuthUserDisclosuresFragment> {
  private final Provider<Toaster> toasterProvider;

  public CreditAuthUserDisclosuresFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditAuthUserDisclosuresFragment> create(Provider<Toaster> toasterProvider) {
    return new CreditAuthUserDisclosuresFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(CreditAuthUserDisclosuresFragment instance) {
    // The provider is queried on every injection, so each fragment instance receives whatever the
    // provider returns at that moment.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.authuserdisclosures.CreditAuthUserDisclosuresFragment.toaster")
  public static void injectToaster(CreditAuthUserDisclosuresFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
