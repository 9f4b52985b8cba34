/*
 * Declares the hook a Hilt component implements to fill the injected fields of a
 * PlanDetailsFragment.
 */
package me.greenlight.plan.v2.details;

public interface PlanDetailsFragment_GeneratedInjector {
  void injectPlanDetailsFragment(PlanDetailsFragment planDetailsFragment);
}
