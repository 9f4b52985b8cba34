/*
 * Declares a hook that injects dependencies into a given PromotionVerifiedFragment.
 */
package me.greenlight.partners.ui.youarein;

public interface PromotionVerifiedFragment_GeneratedInjector {
  void injectPromotionVerifiedFragment(PromotionVerifiedFragment promotionVerifiedFragment);
}
