/*
 * Declares the one hook the injector uses to fill a DowngradePlanWarningFragment's fields.
 */
package me.greenlight.plan.v2.downgradeplanwarning;

public interface DowngradePlanWarningFragment_GeneratedInjector {
  void injectDowngradePlanWarningFragment(
      DowngradePlanWarningFragment downgradePlanWarningFragment);
}
