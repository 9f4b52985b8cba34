/*
 * Declares the hook through which a ParentRedeemGiftFragment receives its injected fields.
 */
package me.greenlight.gift.redeem.parent;

public interface ParentRedeemGiftFragment_GeneratedInjector {
  void injectParentRedeemGiftFragment(ParentRedeemGiftFragment parentRedeemGiftFragment);
}
