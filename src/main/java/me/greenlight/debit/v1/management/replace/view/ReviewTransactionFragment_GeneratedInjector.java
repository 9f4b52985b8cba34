/*
 * Declares the method a dependency graph uses to inject a ReviewTransactionFragment's fields.
 */
package me.greenlight.debit.v1.management.replace.view;

public interface ReviewTransactionFragment_GeneratedInjector {
  void injectReviewTransactionFragment(ReviewTransactionFragment reviewTransactionFragment);
}
