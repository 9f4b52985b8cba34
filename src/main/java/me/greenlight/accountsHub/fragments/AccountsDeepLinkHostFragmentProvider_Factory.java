/*
 * Supplies AccountsDeepLinkHostFragmentProvider objects that need no dependencies. create hands
 * out one shared factory, while get and newInstance build a fresh object on each call.
 */
package me.greenlight.accountsHub.fragments;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsDeepLinkHostFragmentProvider_Factory implements Factory<AccountsDeepLinkHostFragmentProvider> {
  @Override
  public AccountsDeepLinkHostFragmentProvider get() {
    return newInstance();
  }

  public static AccountsDeepLinkHostFragmentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountsDeepLinkHostFragmentProvider newInstance() {
    return new AccountsDeepLinkHostFragmentProvider();
  }

  // The holder class defers creating the shared factory until create first touches it.
  private static final class InstanceHolder {
    private static final AccountsDeepLinkHostFragmentProvider_Factory INSTANCE = new AccountsDeepLinkHostFragmentProvider_Factory();
  }
}
