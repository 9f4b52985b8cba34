/*
 * Declares the single method through which a component injects a CreditReviewDetailsFragment.
 */
package me.greenlight.credit.cardholderdetails;

public interface CreditReviewDetailsFragment_GeneratedInjector {
  void injectCreditReviewDetailsFragment(CreditReviewDetailsFragment creditReviewDetailsFragment);
}
