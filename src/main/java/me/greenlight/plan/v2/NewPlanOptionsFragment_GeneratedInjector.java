/*
 * Declares the hook a component calls to inject a NewPlanOptionsFragment's members.
 */
package me.greenlight.plan.v2;

public interface NewPlanOptionsFragment_GeneratedInjector {
  void injectNewPlanOptionsFragment(NewPlanOptionsFragment newPlanOptionsFragment);
}
