/*
 * Defines the one-off events of the create-savings-goal flow as a closed set of subtypes, so a
 * `when` over them can be exhaustive. Data classes carry a payload: an error message, the saved
 * rule, or a string resource id. The objects are singletons for signals that carry no data.
 */
package me.greenlight.save.ui.savingsgoal

import androidx.annotation.StringRes
import me.greenlight.platform.core.data.rules.SpendingRule

sealed class CreateSavingsGoalSideEffect {
    data class SavingsGoalLimitError(val message: String) : CreateSavingsGoalSideEffect()
    object TooManySavingsGoals : CreateSavingsGoalSideEffect()
    object Noop : CreateSavingsGoalSideEffect()
    object SavingsGoalInfoClicked : CreateSavingsGoalSideEffect()
    object DeleteSavingsGoalClicked : CreateSavingsGoalSideEffect()
    object DeleteGoalSuccess : CreateSavingsGoalSideEffect()
    /**
     * The savingsGoal payload defaults to null, so success can be reported without attaching a
     * rule.
     */
    data class SavingGoalSuccess(val savingsGoal: SpendingRule? = null) :
        CreateSavingsGoalSideEffect()

    object PendingPayoutError : CreateSavingsGoalSideEffect()
    data class SavingGoalNameErrorShown(@StringRes val errorId: Int) : CreateSavingsGoalSideEffect()
    data class SavingGoalAmountErrorShown(@StringRes val errorId: Int) :
        CreateSavingsGoalSideEffect()

    object CreateSavingGoalErrorsCleared : CreateSavingsGoalSideEffect()
}
