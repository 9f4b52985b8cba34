/*
 * Declares one method through which a component fills the transaction-details fragment's injected
 * fields.
 */
package me.greenlight.credit.home.transactiondetails;

public interface CreditTransactionDetailsFragment_GeneratedInjector {
  void injectCreditTransactionDetailsFragment(CreditTransactionDetailsFragment creditTransactionDetailsFragment);
}
