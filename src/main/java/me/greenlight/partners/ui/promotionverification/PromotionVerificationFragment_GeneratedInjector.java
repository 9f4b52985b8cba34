/*
 * Declares one method by which an implementer injects a PromotionVerificationFragment's members.
 */
package me.greenlight.partners.ui.promotionverification;

public interface PromotionVerificationFragment_GeneratedInjector {
  void injectPromotionVerificationFragment(PromotionVerificationFragment promotionVerificationFragment);
}
