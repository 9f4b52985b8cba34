/*
 * Declares the one method through which a CreditFamilySpendingFragment receives its injected
 * fields.
 */
package me.greenlight.credit.familyspending;

public interface CreditFamilySpendingFragment_GeneratedInjector {
  void injectCreditFamilySpendingFragment(CreditFamilySpendingFragment creditFamilySpendingFragment);
}
