/*
 * Passes the shouldDeeplink flag fixed at construction to the view model's keep-my-plan handler on
 * every call.
 */
package me.greenlight.plan.v2.downgradeplanwarning

class KeepMyPlanAction(
    private val model: DowngradePlanWarningViewModel,
    private val shouldDeeplink: Boolean,
) : () -> Unit {
    override fun invoke() {
        model.handleKeepMyPlan(shouldDeeplink)
    }
}
