/*
 * Lets a component inject dependencies into a CreditSpendLimitChooserFragment through one method.
 */
package me.greenlight.credit.spendlimitchooser;

public interface CreditSpendLimitChooserFragment_GeneratedInjector {
  void injectCreditSpendLimitChooserFragment(
      CreditSpendLimitChooserFragment creditSpendLimitChooserFragment);
}
