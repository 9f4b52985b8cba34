/*
 * Declares one method a component calls to fill the injected fields of a PlanTileFragment.
 */
package me.greenlight.plan.v2.tile;

public interface PlanTileFragment_GeneratedInjector {
  void injectPlanTileFragment(PlanTileFragment planTileFragment);
}
