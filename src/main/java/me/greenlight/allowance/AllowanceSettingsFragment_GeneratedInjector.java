/*
 * Declares the single method through which an AllowanceSettingsFragment receives its injected
 * fields.
 */
package me.greenlight.allowance;

public interface AllowanceSettingsFragment_GeneratedInjector {
  void injectAllowanceSettingsFragment(AllowanceSettingsFragment allowanceSettingsFragment);
}
