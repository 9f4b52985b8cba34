/*
 * Declares the hook the injector uses to fill a DowngradeReasonsFragment's fields.
 */
package me.greenlight.plan.v2.downgradereasons;

public interface DowngradeReasonsFragment_GeneratedInjector {
  void injectDowngradeReasonsFragment(DowngradeReasonsFragment downgradeReasonsFragment);
}
