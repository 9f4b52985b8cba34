/*
 * Declares the hook a component uses to inject a CoreRetentionPlanWarningFragment's members.
 */
package me.greenlight.plan.v2.coreretentionplanwarning;

public interface CoreRetentionPlanWarningFragment_GeneratedInjector {
  void injectCoreRetentionPlanWarningFragment(
      CoreRetentionPlanWarningFragment coreRetentionPlanWarningFragment);
}
