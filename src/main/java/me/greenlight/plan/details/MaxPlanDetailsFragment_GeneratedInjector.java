/*
 * Declares the method a Hilt component uses to inject a MaxPlanDetailsFragment's fields.
 */
package me.greenlight.plan.details;

public interface MaxPlanDetailsFragment_GeneratedInjector {
  void injectMaxPlanDetailsFragment(MaxPlanDetailsFragment maxPlanDetailsFragment);
}
