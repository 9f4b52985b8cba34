/*
 * Intents sent to the free-months view model: Start carries the cancel reason code and sub-reason,
 * and the objects are button clicks.
 */
package me.greenlight.plan.cancel.free_months

sealed class FreeMonthsAction {
    data class Start(val reasonCode: String, val subReason: String) : FreeMonthsAction()
    object UpgradePlanToMax : FreeMonthsAction()
    object ClickStartForFree : FreeMonthsAction()
    object ClickNoThanks : FreeMonthsAction()
    object ClickCloseSaveAccountFlyUp : FreeMonthsAction()
}
