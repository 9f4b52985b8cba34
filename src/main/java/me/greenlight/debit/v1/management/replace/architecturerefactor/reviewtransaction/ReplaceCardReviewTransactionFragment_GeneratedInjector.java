/*
 * Declares the one method a dependency graph uses to inject a
 * ReplaceCardReviewTransactionFragment's fields.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction;

public interface ReplaceCardReviewTransactionFragment_GeneratedInjector {
  void injectReplaceCardReviewTransactionFragment(ReplaceCardReviewTransactionFragment replaceCardReviewTransactionFragment);
}
