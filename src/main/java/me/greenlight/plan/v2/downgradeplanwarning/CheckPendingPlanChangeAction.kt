/*
 * Wraps the view model's pending-plan-change check as a no-argument function value.
 */
package me.greenlight.plan.v2.downgradeplanwarning

class CheckPendingPlanChangeAction(
    private val model: DowngradePlanWarningViewModel,
) : () -> Unit {
    override fun invoke() {
        model.checkPendingPlanChange()
    }
}
