/*
 * Declares the hook a Hilt component implements to fill the injected fields of a
 * CoreToNextPlanEntryFragment.
 */
package me.greenlight.plan.v2.coretoinfinityentry;

public interface CoreToNextPlanEntryFragment_GeneratedInjector {
  void injectCoreToNextPlanEntryFragment(CoreToNextPlanEntryFragment coreToNextPlanEntryFragment);
}
