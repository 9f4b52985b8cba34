/*
 * Defines a closed set of spend-screen states as a sealed hierarchy built on BaseState.
 * Payload-free cases are singleton objects, while cases that carry data are data classes, so they
 * compare by their field values. Related outcomes are grouped under nested sealed classes, which
 * lets a Kotlin `when` cover every case of a group exhaustively.
 */
package me.greenlight.spend.v1

import java.math.BigDecimal

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.spend.v1.rules.view.ViewSpendingRuleDataModel
import me.greenlight.spend.v1.store.StoreSearchResult

sealed class SpendState : BaseState() {
    data class RuleRetrieved(val spendingRule: SpendingRule) : SpendState()

    object SpendHistoryClicked : SpendState()

    data class SpendHistoryFromDialogClicked(val type: String) : SpendState()

    /**
     * Success may hold a null rule, while Error keeps the `enabled` flag alongside the throwable.
     */
    sealed class ToggleRestriction : SpendState() {
        data class Success(val spendingRule: SpendingRule?) : ToggleRestriction()
        data class Error(val error: Throwable, val enabled: Boolean) : ToggleRestriction()
    }

    /**
     * Unlike the other groups, PayAtPump carries a rule id and flag rather than a result, so the
     * group mixes input with its Success and Error outcomes.
     */
    sealed class PayAtPumpOption : SpendState() {
        data class PayAtPump(val ruleId: Int, val enabled: Boolean) : PayAtPumpOption()
        data class Success(val spendingRule: SpendingRule) : PayAtPumpOption()
        data class Error(val error: Throwable, val enabled: Boolean) : PayAtPumpOption()
    }

    object Loading : SpendState()

    data class Error(val throwable: Throwable) : SpendState()

    /**
     * Holds two BigDecimal amounts plus the card rule summaries; the list may be empty.
     */
    data class Started(
        val fullBalance: BigDecimal,
        val anywhere: BigDecimal,
        val cardRuleSummaries: List<SpendingRuleSummary>
    ) : SpendState()

    data class StartFailed(val throwable: Throwable) : SpendState()

    /**
     * Empty and AddStore are objects with no payload, while Success allows a null rule.
     */
    sealed class Search : SpendState() {
        object Empty : Search()
        object AddStore : Search()
        data class Error(val throwable: Throwable) : Search()
        data class SearchResult(val searchResults: List<StoreSearchResult>) : Search()
        data class Success(val store: SpendingRule?) : Search()
        data class OpenStore(val spendingRule: SpendingRule) : Search()
    }

    sealed class DeleteGreenlight : SpendState() {
        data class Success(val storeName: String?) : DeleteGreenlight()
        data class Error(val throwable: Throwable) : DeleteGreenlight()
    }

    object Navigated : SpendState()

    object TransferButtonClicked : SpendState()

    object Noop : SpendState()

    object GenericError : SpendState()

    object MoveMoneyInFromDialogClicked : SpendState()

    object MoveMoneyOutFromDialogClicked : SpendState()

    /**
     * Two display flags plus an Int amount.
     */
    data class CashbackStatusFetched(
        val showCashbackHeader: Boolean,
        val showCashbackUpsell: Boolean,
        val amount: Int
    ) : SpendState()

    data class SpendWithFundingRequestClicked(val fundingRequestId: Int) : SpendState()

    /**
     * Both fields default to null, so `SetChangeOption()` builds a value with neither set.
     */
    data class SetChangeOption(
        val spendingRule: SpendingRule? = null,
        val viewSpendingRuleDataModel: ViewSpendingRuleDataModel? = null
    ) : SpendState()

    data class ClickedSpendingRuleSummary(val spendingRuleSummary: SpendingRuleSummary) : SpendState()
    object NavigateToPlanOptions : SpendState()
}
