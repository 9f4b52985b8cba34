/*
 * Declares the one method that a dependency-injection component implements to fill the injected
 * fields of a CreditDelayedApplicationReviewFragment.
 */
package me.greenlight.credit.delayedreview;

public interface CreditDelayedApplicationReviewFragment_GeneratedInjector {
  void injectCreditDelayedApplicationReviewFragment(
      CreditDelayedApplicationReviewFragment creditDelayedApplicationReviewFragment);
}
