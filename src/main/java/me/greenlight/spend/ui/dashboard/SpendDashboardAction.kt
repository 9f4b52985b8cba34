/*
 * Defines the closed set of actions sent to the spend dashboard; because the class is sealed, a
 * when over it can cover every case without an else branch.
 */
package me.greenlight.spend.ui.dashboard

internal sealed class SpendDashboardAction {
    /**
     * Actions with no payload are singletons, while the rest are data classes, so two actions with
     * equal fields compare equal.
     */
    object ClickSpendAnywhere : SpendDashboardAction()
    object ClickedPlanOffer : SpendDashboardAction()
    object ClickedSearchStore : SpendDashboardAction()

    data class ClickStore(
        val rule: SpendRuleDataModel
    ) : SpendDashboardAction()

    data class ClickMoveMoneyFromDialog(
        val rule: SpendRuleDataModel
    ) : SpendDashboardAction()

    data class ClickCategory(val rule: SpendRuleDataModel) : SpendDashboardAction()
    data class ClickedDeleteStore(val rule: SpendRuleDataModel) : SpendDashboardAction()
    data class ClickSpendHistory(val rule: SpendRuleDataModel) : SpendDashboardAction()
    /**
     * Start is the only action keyed by a card id rather than a rule.
     */
    data class Start(val cardId: Int) : SpendDashboardAction()
    data class ClickedSettingPullFromSpendAnywhere(
        val rule: SpendRuleDataModel,
        val checked: Boolean
    ) : SpendDashboardAction()

    /**
     * Carries just the rule id, not the whole rule, with the chosen option.
     */
    data class ClickedSettingRemainingBalance(
        val ruleId: Int, val option: RemainingBalanceOptions
    ) : SpendDashboardAction()

    data class ClickedSettingPayAtPump(
        val rule: SpendRuleDataModel, val checked: Boolean
    ) : SpendDashboardAction()
}
