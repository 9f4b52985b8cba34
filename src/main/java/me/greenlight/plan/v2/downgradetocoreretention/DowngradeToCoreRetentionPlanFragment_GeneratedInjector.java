/*
 * Declares the component hook that injects fields into the downgrade retention fragment.
 */
package me.greenlight.plan.v2.downgradetocoreretention;

public interface DowngradeToCoreRetentionPlanFragment_GeneratedInjector {
  void injectDowngradeToCoreRetentionPlanFragment(
      DowngradeToCoreRetentionPlanFragment downgradeToCoreRetentionPlanFragment);
}
