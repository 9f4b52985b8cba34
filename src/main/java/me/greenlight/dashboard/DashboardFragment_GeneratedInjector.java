/*
 * Declares one method, injectDashboardFragment, which receives a DashboardFragment to be injected.
 */
package me.greenlight.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
