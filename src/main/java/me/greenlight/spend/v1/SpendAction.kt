/*
 * Defines the closed set of spend-screen actions as a sealed hierarchy under BaseAction, so an
 * exhaustive `when` over SpendAction must handle every variant. Data-class variants carry the
 * card, rule or summary values they need, while object variants carry no data. Store-search
 * actions sit in a nested sealed group.
 */
package me.greenlight.spend.v1

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.spend.v1.rules.ReturnChangeOption
import me.greenlight.spend.v1.rules.view.ViewSpendingRuleDataModel
import me.greenlight.spend.v1.store.StoreSearchResult

sealed class SpendAction: BaseAction() {
    data class Start(val cardId: Int): SpendAction()
    /**
     * Both funding fields are nullable, so a rule can be retrieved with only the card and rule
     * IDs.
     */
    data class RetrieveRule(val cardId: Int, val spendingRuleId: Int, val fundingRequestId: Int?, val newFundingMessageType: String?): SpendAction()
    object ClickTransferButton : SpendAction()
    object ClickMoveMoneyOutFromDialog : SpendAction()
    object ClickMoveMoneyInFromDialog : SpendAction()
    object ClickSpendHistory : SpendAction()
    data class ClickSpendHistoryFromDialog(val type: String) : SpendAction()
    data class ClickSpendingRuleSummary(val spendingRuleSummary: SpendingRuleSummary) : SpendAction()
    data class ToggleRestriction(val cardId: Int, val ruleId: Int, val isRestricted: Boolean): SpendAction()
    data class TogglePayAtPump(val ruleId: Int, val enabled: Boolean): SpendAction()
    data class ClickedChangeOption(val ruleId: Int, val changeOption: ReturnChangeOption): SpendAction()
    /**
     * The model is nullable, so this action can be created without rule data.
     */
    data class ClickDeleteGreenlight(val viewSpendingRuleDataModel: ViewSpendingRuleDataModel?) : SpendAction()
    object  ClickCashbackOnMax: SpendAction()
    object Noop : SpendAction()
    object Navigated : SpendAction()

    /**
     * Because Search is itself sealed, a `when` can match all four search actions with one Search
     * branch, or match each one separately.
     */
    sealed class Search : SpendAction() {
        object AddStore : Search()
        /**
         * Taking a CharSequence lets editable text be passed without first converting it to a
         * String.
         */
        data class PerformSearch(val query: CharSequence) : Search()
        data class StoreClicked(val storeSearchResult: StoreSearchResult): Search()
        data class CreateStore(val spendingRule: SpendingRule): Search()
    }
}
