/*
 * Declares the hook a Hilt component uses to inject MaxPlanCoverageSettingsFragment.
 */
package me.greenlight.settings.parent.maxcoverage;

public interface MaxPlanCoverageSettingsFragment_GeneratedInjector {
  void injectMaxPlanCoverageSettingsFragment(MaxPlanCoverageSettingsFragment maxPlanCoverageSettingsFragment);
}
