/*
 * Another stateless no-argument function that has no effect when invoked.
 */
package me.greenlight.plan.v2.coretoinfinityentry

private object CoreToNextPlanEntryFragmentUpgradeToMaxPlanPreview112 : Function0<Unit> {
  override fun invoke() {}
}
