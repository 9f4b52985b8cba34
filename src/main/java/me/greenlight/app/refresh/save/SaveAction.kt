/*
 * Defines a closed set of action values, each a subtype of BaseAction. Because the class is
 * sealed, a when over SaveAction can cover every case without an else branch. Cases with no
 * payload are singleton objects compared by identity, and cases that carry ids, text or amounts
 * are data classes compared by value.
 */
package me.greenlight.app.refresh.save

import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.arch.base.BaseAction

sealed class SaveAction : BaseAction() {
    /**
     * Two actions with the same card id are equal, so Start(5) == Start(5).
     */
    data class Start(val cardId: Int) : SaveAction()
    /**
     * generalSavings is nullable, so whatever handles this action must accept a missing summary.
     */
    data class ClickGeneralSavings(
        val cardId: Int,
        val generalSavings: SpendingRuleSummary?
    ) : SaveAction()

    data class ClickSavingsGoal(
        val cardId: Int,
        val ruleId: Int,
        val savingsGoal: SpendingRuleSummary
    ) : SaveAction()

    object ClickParentPaidInterest : SaveAction()
    object ClickSaveHistory : SaveAction()
    object ClickAddSavingsGoal : SaveAction()
    object ClickCreateSavingsGoal : SaveAction()
    object Navigated : SaveAction()
    object Noop : SaveAction()
    object UpgradePrompt : SaveAction()
    data class LoadRoundupSettings(val cardId: Int) : SaveAction()
    data class UpdateRoundupSettings(
        val newSetting: String,
        val savingsRuleId: Int
    ) : SaveAction()

    object ClickRoundupSettings : SaveAction()
    object StartParentPaidInterest : SaveAction()
    data class ClickSaveParentPaidInterest(
        val ruleId: Int,
        val interestPercentage: String
    ) : SaveAction()

    object ClickHowInterestWorks : SaveAction()
    /**
     * Both inputs are Strings, so any numeric parsing falls to whoever handles this action.
     */
    data class CalculateInterest(
        val interest: String,
        val savingsTotalBalance: String
    ) : SaveAction()

    object ClickSavingsGoalInfo : SaveAction()
    /**
     * amount is a BigDecimal, so data class equality uses BigDecimal.equals, where 1.0 and 1.00
     * are not equal.
     */
    data class ClickSaveSavingsGoal(
        val what: String,
        val amount: BigDecimal
    ) : SaveAction()

    data class ClickEditSavingsGoal(
        val what: String,
        val amount: BigDecimal,
        val savingsGoal: SpendingRule?
    ) : SaveAction()

    object ClickMoveMoneyInFromDialog : SaveAction()
    object ClickMoveMoneyOutFromDialog : SaveAction()
    object ClickDeleteSavingsGoal : SaveAction()
    object ShowGenericError : SaveAction()
    /**
     * savingsGoal may be null here and in LoadSavingsGoal.
     */
    data class DeleteSavingsGoal(val savingsGoal: SpendingRule?) : SaveAction()
    data class LoadSavingsGoal(val savingsGoal: SpendingRule?) : SaveAction()
}
