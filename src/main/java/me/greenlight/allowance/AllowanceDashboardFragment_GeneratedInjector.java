/*
 * Declares the single method through which an AllowanceDashboardFragment receives its injected
 * fields.
 */
package me.greenlight.allowance;

public interface AllowanceDashboardFragment_GeneratedInjector {
  void injectAllowanceDashboardFragment(AllowanceDashboardFragment allowanceDashboardFragment);
}
