/*
 * Declares a single method that takes an AccountsHubFragment in order to inject it.
 */
package me.greenlight.accountsHub.fragments;

public interface AccountsHubFragment_GeneratedInjector {
  void injectAccountsHubFragment(AccountsHubFragment accountsHubFragment);
}
