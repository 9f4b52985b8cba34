/*
 * Declares the hook a component uses to inject the fields of a FreeMonthsFragment.
 */
package me.greenlight.plan.cancel.free_months;

public interface FreeMonthsFragment_GeneratedInjector {
  void injectFreeMonthsFragment(FreeMonthsFragment freeMonthsFragment);
}
