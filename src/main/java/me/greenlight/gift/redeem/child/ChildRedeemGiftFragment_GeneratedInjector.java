/*
 * Declares the hook through which a ChildRedeemGiftFragment receives its injected fields.
 */
package me.greenlight.gift.redeem.child;

public interface ChildRedeemGiftFragment_GeneratedInjector {
  void injectChildRedeemGiftFragment(ChildRedeemGiftFragment childRedeemGiftFragment);
}
