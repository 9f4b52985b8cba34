/*
 * Fills the fragment's toaster field: create wraps a Toaster provider, each injectMembers call
 * asks that provider for a Toaster, and injectToaster writes it straight into the field.
 */
package me.greenlight.dtc.recentactivity.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class RecentTransactionDetailsFragment_MembersInjector implements MembersInjector<RecentTransactionDetailsFragment> {
  private final Provider<Toaster> toasterProvider;

  public RecentTransactionDetailsFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<RecentTransactionDetailsFragment> create(
      Provider<Toaster> toasterProvider) {
    return new RecentTransactionDetailsFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(RecentTransactionDetailsFragment instance) {
    // Calls get on every injection, so each fragment instance gets whatever that provider returns
    // at that moment.
    RecentTransactionDetailsFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.dtc.recentactivity.details.RecentTransactionDetailsFragment.toaster")
  public static void injectToaster(RecentTransactionDetailsFragment instance, Toaster toaster) {
    // Static, so a caller already holding a Toaster can set the field without any provider.
    instance.toaster = toaster;
  }
}
