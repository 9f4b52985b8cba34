/*
 * Declares the hook that fills a SubscriptionRedeemedFragment's injected fields.
 */
package me.greenlight.gift.validate.subscription.redeem;

public interface SubscriptionRedeemedFragment_GeneratedInjector {
  void injectSubscriptionRedeemedFragment(SubscriptionRedeemedFragment subscriptionRedeemedFragment);
}
