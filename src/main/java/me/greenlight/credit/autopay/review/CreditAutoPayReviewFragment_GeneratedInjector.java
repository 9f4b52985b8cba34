/*
 * Declares the one method a component uses to inject the auto-pay review fragment.
 */
package me.greenlight.credit.autopay.review;

public interface CreditAutoPayReviewFragment_GeneratedInjector {
  void injectCreditAutoPayReviewFragment(CreditAutoPayReviewFragment creditAutoPayReviewFragment);
}
