/*
 * Declares the hook through which the child selection fragment receives its injected dependencies.
 */
package me.greenlight.contactlesscardupgrade.select;

public interface ContactlessCardUpgradeChildSelectionFragment_GeneratedInjector {
  void injectContactlessCardUpgradeChildSelectionFragment(
      ContactlessCardUpgradeChildSelectionFragment fragment);
}
