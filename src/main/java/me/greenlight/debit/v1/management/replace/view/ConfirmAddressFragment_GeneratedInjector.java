/*
 * Declares the method a dependency graph uses to inject a ConfirmAddressFragment's fields.
 */
package me.greenlight.debit.v1.management.replace.view;

public interface ConfirmAddressFragment_GeneratedInjector {
  void injectConfirmAddressFragment(ConfirmAddressFragment confirmAddressFragment);
}
