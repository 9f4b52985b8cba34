/*
 * Declares one entry point for injecting the fields of a CreditIncomeFragment.
 */
package me.greenlight.credit.income;

public interface CreditIncomeFragment_GeneratedInjector {
  void injectCreditIncomeFragment(CreditIncomeFragment creditIncomeFragment);
}
