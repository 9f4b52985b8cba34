/*
 * Declares one method that injects dependencies into a given SetAllocationsFragment.
 */
package me.greenlight.allowance.onboarding;

public interface SetAllocationsFragment_GeneratedInjector {
  void injectSetAllocationsFragment(SetAllocationsFragment setAllocationsFragment);
}
