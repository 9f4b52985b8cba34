/*
 * Declares one method through which a component fills the transactions fragment's injected fields.
 */
package me.greenlight.credit.home.transactions;

public interface TransactionsFragment_GeneratedInjector {
  void injectTransactionsFragment(TransactionsFragment transactionsFragment);
}
