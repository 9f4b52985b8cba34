/*
 * Declares one method that injects dependencies into a given SetAllowanceFragment.
 */
package me.greenlight.allowance.onboarding;

public interface SetAllowanceFragment_GeneratedInjector {
  void injectSetAllowanceFragment(SetAllowanceFragment setAllowanceFragment);
}
