/*
 * Sealed set of one-shot dashboard events: each navigation case carries the card id, or the rule
 * type and id, that it targets, while OpenBottomSheet carries a whole spend rule.
 */
package me.greenlight.spend.ui.dashboard

sealed class SpendDashboardSideEffect {
    data class NavigateToOfferPlan(val cardId: Int) : SpendDashboardSideEffect()
    data class NavigateToSearchStore(val cardId: Int) : SpendDashboardSideEffect()
    data class NavigateToMoveMoney(val cardId: Int) : SpendDashboardSideEffect()
    data class NavigateToApproveRequest(val cardId: Int) : SpendDashboardSideEffect()
    data class NavigateToHistory(val ruleType: String, val ruleId: Int) :
        SpendDashboardSideEffect()

    data class OpenBottomSheet(val rule: SpendRuleDataModel) : SpendDashboardSideEffect()
}
