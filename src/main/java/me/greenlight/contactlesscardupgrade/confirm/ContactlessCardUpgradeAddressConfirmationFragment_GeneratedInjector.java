/*
 * Declares the injection hook that a component implements to fill this fragment's injected fields.
 */
package me.greenlight.contactlesscardupgrade.confirm;

public interface ContactlessCardUpgradeAddressConfirmationFragment_GeneratedInjector {
  void injectContactlessCardUpgradeAddressConfirmationFragment(
      ContactlessCardUpgradeAddressConfirmationFragment contactlessCardUpgradeAddressConfirmationFragment);
}
