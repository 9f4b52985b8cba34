/*
 * Defines the closed set of actions for the spend area, each a subtype of BaseAction. Because the
 * class is sealed, a when over SpendAction can be exhaustive, so adding a subtype makes every such
 * exhaustive when fail to compile until it handles the new case. Actions without a payload are
 * singleton objects, and actions carrying ids or models are data classes, which compare by value.
 */
package me.greenlight.app.refresh.spend

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.refresh.spend.rules.ReturnChangeOption
import me.greenlight.app.refresh.spend.rules.view.ViewSpendingRuleDataModel
import me.greenlight.arch.base.BaseAction
import me.greenlight.data.model.StoreSearchResult

sealed class SpendAction : BaseAction() {
    /**
     * Carries only the card id, and later actions such as RetrieveRule and ToggleRestriction carry
     * their own ids again.
     */
    data class Start(val cardId: Int) : SpendAction()
    object Navigated : SpendAction()
    object Noop : SpendAction()

    // initial spending rules summary
    data class ClickSpendingRuleSummary(val spendingRuleSummary: SpendingRuleSummary) : SpendAction()
    object ClickSpendHistory: SpendAction()
    data class ClickSpendHistoryFromDialog(val type: String) : SpendAction()
    object ClickMoveMoneyInFromDialog: SpendAction()
    object ClickMoveMoneyOutFromDialog: SpendAction()
    /**
     * A nested sealed group, so a when can match every Search action in one branch or each one
     * separately.
     */
    sealed class Search: SpendAction() {
        object AddStore: Search()
        data class StoreClicked(val storeSearchResult: StoreSearchResult) : Search()
        data class CreateStore(val spendingRule: SpendingRule) : Search()
        data class PerformSearch(val query: CharSequence) : Search()
    }

    // view rule
    data class RetrieveRule(
        val cardId: Int,
        val spendingRuleId: Int,
        val fundingRequestId: Int?,
        val newFundingMessageType: String?
    ) : SpendAction()
    data class TogglePayAtPump(val ruleId: Int, val enabled: Boolean) : SpendAction()
    data class ToggleRestriction(val cardId: Int, val ruleId: Int, val isRestricted: Boolean) : SpendAction()
    data class ClickedChangeOption(val ruleId: Int, val changeOption: ReturnChangeOption) : SpendAction()
    /**
     * The model is nullable, so this action can be sent before any rule view has been loaded.
     */
    data class ClickDeleteGreenlight(
        val viewSpendingRuleDataModel: ViewSpendingRuleDataModel?
    ) : SpendAction()

}
