/*
 * Declares the one method a component implements to inject a CreditAccountAlertsFragment.
 */
package me.greenlight.credit.alerts;

public interface CreditAccountAlertsFragment_GeneratedInjector {
  void injectCreditAccountAlertsFragment(CreditAccountAlertsFragment creditAccountAlertsFragment);
}
