/*
 * Fills the toaster and analytics fields of an AccountsHubFragment from two providers. Both are
 * read with get during injectMembers, so each object is obtained when injection runs, toaster
 * first. The static setters can also assign either field directly.
 */
package me.greenlight.accountsHub.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsHubFragment_MembersInjector implements MembersInjector<AccountsHubFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Analytics> analyticsProvider;

  public AccountsHubFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider) {
    this.toasterProvider = toasterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Does the same as the constructor, offered as a static entry point.
  public static MembersInjector<AccountsHubFragment> create(Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider) {
    return new AccountsHubFragment_MembersInjector(toasterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AccountsHubFragment instance) {
    // If the toaster provider throws, the analytics field is never assigned.
    injectToaster(instance, toasterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.accountsHub.fragments.AccountsHubFragment.toaster")
  public static void injectToaster(AccountsHubFragment instance, Toaster toaster) {
    // Direct assignment without a null check; calling it again overwrites the earlier toaster.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.accountsHub.fragments.AccountsHubFragment.analytics")
  public static void injectAnalytics(AccountsHubFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
