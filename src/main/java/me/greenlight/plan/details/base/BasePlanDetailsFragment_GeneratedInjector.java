/*
 * Declares the method a Hilt component uses to inject a BasePlanDetailsFragment's fields.
 */
package me.greenlight.plan.details.base;

public interface BasePlanDetailsFragment_GeneratedInjector {
  void injectBasePlanDetailsFragment(BasePlanDetailsFragment basePlanDetailsFragment);
}
