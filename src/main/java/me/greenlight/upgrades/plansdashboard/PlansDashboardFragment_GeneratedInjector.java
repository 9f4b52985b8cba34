package me.greenlight.upgrades.plansdashboard;

/**
 * Component-side entry point that injects the fields of a given PlansDashboardFragment.
 */
public interface PlansDashboardFragment_GeneratedInjector {
  void injectPlansDashboardFragment(PlansDashboardFragment plansDashboardFragment);
}
