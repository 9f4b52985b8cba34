/*
 * Declares one method that takes a ParentDashboardFragment so its injected fields can be filled.
 */
package me.greenlight.domain.dashboard.parent;

public interface ParentDashboardFragment_GeneratedInjector {
  void injectParentDashboardFragment(ParentDashboardFragment parentDashboardFragment);
}
