/*
 * Declares one method that injects dependencies into a given SetScheduleFragment.
 */
package me.greenlight.allowance.onboarding;

public interface SetScheduleFragment_GeneratedInjector {
  void injectSetScheduleFragment(SetScheduleFragment setScheduleFragment);
}
