/*
 * Declares one method that takes a SafetyDashboardFragment and fills in its injected members.
 */
package me.greenlight.safety.dashboard;

public interface SafetyDashboardFragment_GeneratedInjector {
  void injectSafetyDashboardFragment(SafetyDashboardFragment safetyDashboardFragment);
}
