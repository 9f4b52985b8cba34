/*
 * Declares one method that fills the injectable fields of a given DebitCardManagementFragment.
 */
package me.greenlight.debit.ui;

public interface DebitCardManagementFragment_GeneratedInjector {
  void injectDebitCardManagementFragment(DebitCardManagementFragment debitCardManagementFragment);
}
