/*
 * Defines the closed set of states the spend logic can emit, as a sealed hierarchy on BaseState,
 * so a `when` over SpendState can be checked for exhaustiveness. Outcomes without data are
 * singleton objects, and outcomes with data are data classes, so equal payloads compare equal.
 * Pay-at-pump, restriction toggle, deletion and store search outcomes are grouped under nested
 * sealed classes.
 */
package me.greenlight.app.refresh.spend

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.refresh.spend.rules.view.ViewSpendingRuleDataModel
import me.greenlight.arch.base.BaseState
import me.greenlight.data.model.StoreSearchResult

sealed class SpendState : BaseState() {
    object Loading : SpendState()

    object Noop : SpendState()

    object Navigated : SpendState()

    /**
     * Carries both balance amounts as BigDecimal, together with the card rule summaries.
     */
    data class Started(
        val fullBalance: BigDecimal,
        val anywhere: BigDecimal,
        val cardRuleSummaries: List<SpendingRuleSummary>
    ) : SpendState()

    data class StartFailed(val throwable: Throwable) : SpendState()

    data class ClickedSpendingRuleSummary(val spendingRuleSummary: SpendingRuleSummary) : SpendState()

    object SpendHistoryClicked : SpendState()
    data class SpendWithFundingRequestClicked(val fundingRequestId: Int) : SpendState()
    data class SpendHistoryFromDialogClicked(val type: String) : SpendState()

    object MoveMoneyInFromDialogClicked : SpendState()
    object MoveMoneyOutFromDialogClicked : SpendState()

    data class RuleRetrieved(val spendingRule: SpendingRule) : SpendState()

    /**
     * Both fields default to null, so this state can hold a rule, a view data model, both or
     * neither, and handlers must cope with each null.
     */
    data class SetChangeOption(
        val spendingRule: SpendingRule? = null,
        val viewSpendingRuleDataModel: ViewSpendingRuleDataModel? = null
    ) : SpendState()

    sealed class PayAtPumpOption : SpendState() {
        data class PayAtPump(val ruleId: Int, val enabled: Boolean) : PayAtPumpOption()
        data class Success(val spendingRule: SpendingRule) : PayAtPumpOption()
        /**
         * Keeps the enabled flag next to the failure, which the plain Error states do not carry.
         */
        data class Error(val error: Throwable, val enabled: Boolean) : PayAtPumpOption()
    }

    sealed class ToggleRestriction : SpendState() {
        data class Success(val spendingRule: SpendingRule?) : ToggleRestriction()
        data class Error(val error: Throwable, val enabled: Boolean) : ToggleRestriction()
    }

    sealed class DeleteGreenlight : SpendState() {
        object Success : DeleteGreenlight()
        data class Error(val throwable: Throwable) : DeleteGreenlight()
    }

    /**
     * Error and Success here share names with other nested and top-level classes, so references
     * need the enclosing name, such as Search.Error rather than SpendState.Error.
     */
    sealed class Search : SpendState() {
        data class SearchResult(val searchResults: List<StoreSearchResult>) : Search()
        data class OpenStore(val spendingRule: SpendingRule) : Search()
        object AddStore : Search()
        object Empty : Search()
        /**
         * The store is nullable, so a success may carry no rule.
         */
        data class Success(val store: SpendingRule?) : Search()
        data class Error(val throwable: Throwable) : Search()
    }

    data class Error(val throwable: Throwable) : SpendState()
    object GenericError : SpendState()
}
