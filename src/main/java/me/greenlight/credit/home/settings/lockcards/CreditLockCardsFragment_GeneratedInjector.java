/*
 * Declares the method a Dagger component uses to fill a CreditLockCardsFragment's fields.
 */
package me.greenlight.credit.home.settings.lockcards;

public interface CreditLockCardsFragment_GeneratedInjector {
  void injectCreditLockCardsFragment(CreditLockCardsFragment creditLockCardsFragment);
}
