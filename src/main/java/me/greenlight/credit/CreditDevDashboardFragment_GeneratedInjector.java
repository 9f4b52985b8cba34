/*
 * Declares the hook the component implements to fill a CreditDevDashboardFragment's injected
 * fields.
 */
package me.greenlight.credit;

public interface CreditDevDashboardFragment_GeneratedInjector {
  void injectCreditDevDashboardFragment(CreditDevDashboardFragment creditDevDashboardFragment);
}
