/*
 * Defines the closed set of one-off effects the save UI can emit. Each effect is either a
 * data-free singleton object or a data class that carries the values its handler needs. Because
 * the class is sealed, a `when` expression over SaveSideEffect can be exhaustive without an else
 * branch, so adding a subtype makes every such `when` fail to compile until it handles the new
 * case.
 */
package me.greenlight.save.ui.save

import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.save.model.SaveActiveChildModel
import me.greenlight.save.ui.roundups.RoundUpConfiguration
import me.greenlight.ssg.save.roundups.ui.destination.DestinationType

sealed class SaveSideEffect {
    object Noop : SaveSideEffect()
    /**
     * Constructing ShowSkeleton() with no argument gives show = false, so a caller that wants the
     * skeleton visible must pass true explicitly.
     */
    data class ShowSkeleton(val show: Boolean = false) : SaveSideEffect()
    object SavingsRewardsSettingsClicked : SaveSideEffect()
    data class InitToolbar(val saveActiveChildModel: SaveActiveChildModel) : SaveSideEffect()
    object RoundUpSettingsClicked : SaveSideEffect()
    /**
     * Only cardId and roundUpConfiguration are required. When omitted, generalSavings becomes null
     * and ruleId becomes -1.
     */
    data class GeneralSavingsClicked(
        val cardId: Int,
        val generalSavings: SpendingRuleSummary? = null,
        val roundupSettings: String = "",
        val ruleId: Int = -1,
        val roundUpConfiguration: RoundUpConfiguration
    ) : SaveSideEffect()

    /**
     * savingsGoalSummary may be null, while the goal count and the round-up flag must always be
     * supplied. The share-link button flag defaults to false.
     */
    data class ShowSavingsGoalFlyUp(
        val savingsGoalSummary: SpendingRule?,
        val savingGoalsCount: Int,
        val ctaShareSavingGoalLinkButtonVisible: Boolean = false,
        val isRoundUpActiveForThisSavingsGoal: Boolean
    ) : SaveSideEffect()

    data class ShareSavingsGoalClicked(
        val savingsGoal: SpendingRule,
        val ctaShareLinkMessage: String
    ) : SaveSideEffect()

    data class MoveMoneyInFromDialogClicked(val spendingRuleId: Int) : SaveSideEffect()
    data class MoveMoneyOutFromDialogClicked(val spendingRuleId: Int) : SaveSideEffect()

    /**
     * Data-class equality here delegates to the wrapped Throwable, which compares by identity, so
     * two Error effects are equal only when they hold the same exception instance.
     */
    data class Error(val throwable: Throwable) : SaveSideEffect()

    /**
     * Leaving spendingRule out makes it null, but savingGoalsCount has no default and must be
     * passed.
     */
    data class NavigateToCreateSavingsGoal(
        val spendingRule: SpendingRule? = null,
        val savingGoalsCount: Int
    ) : SaveSideEffect()

    data class ShowConfirmRoundUpConfigChangeDialog(
        val dialogMessage: String,
        val roundUpConfiguration: RoundUpConfiguration
    ) : SaveSideEffect()

    data class RoundUpConfigSuccessfullyUpdated(
        val destinationType: DestinationType,
        val isActive: Boolean
    ) : SaveSideEffect()

    data class RoundUpConfigUpdateFailure(val destinationType: DestinationType) : SaveSideEffect()
    data class AddSavingsGoalClicked(val savingGoalsCount: Int) : SaveSideEffect()
    data class CreateSavingsGoalClicked(val savingGoalsCount: Int) : SaveSideEffect()
    /**
     * This carries no data, and like the other object subtypes it is a single shared instance, so
     * any two emissions of it compare equal.
     */
    object TooManySavingsGoalsError : SaveSideEffect()
    data class TransferButtonClicked(val generalSavings: SpendingRuleSummary?) : SaveSideEffect()
    object SaveHistoryClicked : SaveSideEffect()
    object CashbackSettingsClicked : SaveSideEffect()
    object ShowShareCard : SaveSideEffect()
    object DismissShareCard : SaveSideEffect()
    data class OpenShareCardClicked(
        val subtype: String,
        val navIdentifier: String
    ) : SaveSideEffect()
    object ParentPaidInterestClicked : SaveSideEffect()
    data class SavingsWithFundingRequestClicked(val fundingRequestId: Int) : SaveSideEffect()
}
