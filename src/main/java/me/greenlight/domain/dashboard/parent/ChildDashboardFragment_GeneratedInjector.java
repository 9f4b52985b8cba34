/*
 * Declares one method that takes a ChildDashboardFragment so its injected fields can be filled.
 */
package me.greenlight.domain.dashboard.parent;

public interface ChildDashboardFragment_GeneratedInjector {
  void injectChildDashboardFragment(ChildDashboardFragment childDashboardFragment);
}
