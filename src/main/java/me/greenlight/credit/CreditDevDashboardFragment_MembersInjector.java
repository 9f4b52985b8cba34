/*
 * Fills the injected fields of an existing CreditDevDashboardFragment rather than constructing
 * one. injectMembers() pulls a credit application repository and a toaster from their providers.
 * It writes them straight into the fragment's fields through the two static helpers, which can
 * also be called on their own. Those fields must therefore be non-private and writable by code in
 * this package.
 */
package me.greenlight.credit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class CreditDevDashboardFragment_MembersInjector implements MembersInjector<CreditDevDashboardFragment> {
  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  private final Provider<Toaster> toasterProvider;

  public CreditDevDashboardFragment_MembersInjector(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Toaster> toasterProvider) {
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditDevDashboardFragment> create(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Toaster> toasterProvider) {
    return new CreditDevDashboardFragment_MembersInjector(creditApplicationRepositoryProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreditDevDashboardFragment instance) {
    // The repository is assigned before the toaster. Both writes replace whatever the fields
    // already held, so calling injectMembers twice swaps in fresh provider values.
    injectCreditApplicationRepository(instance, creditApplicationRepositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.CreditDevDashboardFragment.creditApplicationRepository")
  public static void injectCreditApplicationRepository(CreditDevDashboardFragment instance,
      CreditApplicationRepository creditApplicationRepository) {
    instance.creditApplicationRepository = creditApplicationRepository;
  }

  @InjectedFieldSignature("me.greenlight.credit.CreditDevDashboardFragment.toaster")
  public static void injectToaster(CreditDevDashboardFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
