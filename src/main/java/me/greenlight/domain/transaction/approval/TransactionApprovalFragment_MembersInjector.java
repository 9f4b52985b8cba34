/*
 * Fills TransactionApprovalFragment's toaster field from a Toaster provider. The provider is
 * stored once. Every injectMembers call asks it for a Toaster and hands that to the static
 * injectToaster, which callers already holding a Toaster can also call directly.
 */
package me.greenlight.domain.transaction.approval;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransactionApprovalFragment_MembersInjector implements MembersInjector<TransactionApprovalFragment> {
  private final Provider<Toaster> toasterProvider;

  public TransactionApprovalFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<TransactionApprovalFragment> create(
      Provider<Toaster> toasterProvider) {
    return new TransactionApprovalFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(TransactionApprovalFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.transaction.approval.TransactionApprovalFragment.toaster")
  public static void injectToaster(TransactionApprovalFragment instance, Toaster toaster) {
    // Plain field assignment, so the field must be visible from this package.
    instance.toaster = toaster;
  }
}
