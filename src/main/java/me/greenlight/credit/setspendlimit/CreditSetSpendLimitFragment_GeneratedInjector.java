/*
 * Lets a component inject dependencies into a CreditSetSpendLimitFragment through one method.
 */
package me.greenlight.credit.setspendlimit;

public interface CreditSetSpendLimitFragment_GeneratedInjector {
  void injectCreditSetSpendLimitFragment(CreditSetSpendLimitFragment creditSetSpendLimitFragment);
}
