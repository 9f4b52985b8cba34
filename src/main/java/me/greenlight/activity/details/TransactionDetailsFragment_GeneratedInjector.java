/*
 * Declares the component method that injects dependencies into a TransactionDetailsFragment.
 */
package me.greenlight.activity.details;

public interface TransactionDetailsFragment_GeneratedInjector {
  void injectTransactionDetailsFragment(TransactionDetailsFragment transactionDetailsFragment);
}
