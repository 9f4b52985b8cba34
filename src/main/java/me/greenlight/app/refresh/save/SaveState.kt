/*
 * Defines every state and event the save screen's flow can emit: a Started snapshot of balances,
 * interest figures and goal summaries, plus click, navigation, loading, error and settings
 * signals, some carrying ids or values. Because the hierarchy is sealed, a `when` over SaveState
 * can be exhaustive. The nested sealed groups SavingGoal and DeleteGoal let a consumer match a
 * whole outcome family with one branch.
 */
package me.greenlight.app.refresh.save

import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.arch.base.BaseState

sealed class SaveState : BaseState() {
    /**
     * generalSavings may be null, while savingsGoals is never null but can be empty.
     */
    data class Started(
        val generalSavings: SpendingRuleSummary?,
        val totalBalance: BigDecimal,
        val interestRate: BigDecimal,
        val interestPaid: BigDecimal,
        val interestStartDisplayDate: String,
        val glInterestRate: BigDecimal,
        val glInterestPaid: BigDecimal,
        val glInterestRewardStartDisplayDate: String,
        val totalInterestPaid: BigDecimal,
        val savingsGoals: List<SpendingRuleSummary>
    ) : SaveState()

    object ParentPaidInterestClicked : SaveState()
    /**
     * Only cardId is required; when callers omit the rest, they default to null, an empty string
     * and -1.
     */
    data class GeneralSavingsClicked(
        val cardId: Int,
        val generalSavings: SpendingRuleSummary? = null,
        val roundupSettings: String = "",
        val ruleId: Int = -1
    ) : SaveState()
    data class SavingsGoalClicked(val savingsGoalSummary: SpendingRule?) : SaveState()
    data class SavingsWithFundingRequestClicked(val fundingRequestId: Int) : SaveState()
    data class Error(val throwable: Throwable) : SaveState()
    object ShowGenericError : SaveState()
    object SaveHistoryClicked : SaveState()
    object CreateSavingsGoalClicked : SaveState()
    object AddSavingsGoalClicked : SaveState()
    object Navigated : SaveState()
    object Noop : SaveState()
    object Loading : SaveState()
    object UpgradePrompt : SaveState()

    // roundup settings
    data class RoundupSettingsLoaded(val setting: String, val roundupSettingsRuleId: Int) : SaveState()
    data class RoundupSettingsUpdated(val newSetting: String) : SaveState()
    /**
     * Uses the same defaults as GeneralSavingsClicked, an empty string and -1, when no values are
     * passed.
     */
    data class RoundupSettingsClicked(val roundupSettings: String = "", val ruleId: Int = -1) : SaveState()

    // parent paid interest
    object ParentPaidInterestStarted : SaveState()
    data class ParentPaidInterestSaved(val amount: String?) : SaveState()

    object HowInterestWorksClicked : SaveState()

    // interest
    data class InterestCalculated(
        val newInterestBalance: String,
        val savingsTotalBalance: String
    ) : SaveState()

    // savings goal
    object SavingsGoalInfoClicked : SaveState()
    data class SavingsGoalLoaded(val savingsGoal: SpendingRule?) : SaveState()
    sealed class SavingGoal : SaveState() {
        data class Success(val savingsGoal: SpendingRule? = null) : SavingGoal()
        // Inside SavingGoal this name shadows SaveState.Error, which holds a Throwable, so refer
        // to SaveState.Error by its full name when both are meant.
        data class Error(val string: Int) : SavingGoal()
    }

    object MoveMoneyInFromDialogClicked : SaveState()
    object MoveMoneyOutFromDialogClicked : SaveState()

    // delete
    sealed class DeleteGoal : SaveState() {
        object ClickDeleteSavingsGoal : DeleteGoal()
        object Success : DeleteGoal()
    }
}
