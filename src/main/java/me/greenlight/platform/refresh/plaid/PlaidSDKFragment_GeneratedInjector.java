/*
 * Declares the hook that injects dependencies into a PlaidSDKFragment instance.
 */
package me.greenlight.platform.refresh.plaid;

public interface PlaidSDKFragment_GeneratedInjector {
  void injectPlaidSDKFragment(PlaidSDKFragment plaidSDKFragment);
}
