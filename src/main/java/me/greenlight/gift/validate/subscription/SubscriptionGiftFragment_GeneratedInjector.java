/*
 * Declares the hook that fills a SubscriptionGiftFragment's injected fields.
 */
package me.greenlight.gift.validate.subscription;

public interface SubscriptionGiftFragment_GeneratedInjector {
  void injectSubscriptionGiftFragment(SubscriptionGiftFragment subscriptionGiftFragment);
}
