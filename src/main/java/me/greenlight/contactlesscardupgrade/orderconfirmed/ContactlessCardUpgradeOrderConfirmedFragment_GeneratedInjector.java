/*
 * Declares the hook through which the order-confirmed fragment receives its injected dependencies.
 */
package me.greenlight.contactlesscardupgrade.orderconfirmed;

public interface ContactlessCardUpgradeOrderConfirmedFragment_GeneratedInjector {
  void injectContactlessCardUpgradeOrderConfirmedFragment(
      ContactlessCardUpgradeOrderConfirmedFragment fragment);
}
