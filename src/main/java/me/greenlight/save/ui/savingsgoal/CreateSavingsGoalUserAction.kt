/*
 * Lists the inputs that the savings goal add and edit screen sends to its view model. Each case
 * carries the goal, the form text, the visibility choice or the card id that its handler in
 * CreateSavingsGoalViewModel reads.
 */
package me.greenlight.save.ui.savingsgoal

import me.greenlight.platform.core.data.rules.SpendingRule

sealed class CreateSavingsGoalUserAction {

    data class CreateScreen(val savingsGoal: SpendingRule?) : CreateSavingsGoalUserAction()
    object ClickSavingsGoalInfo : CreateSavingsGoalUserAction()
    object ClearCreateSavingGoalErrors : CreateSavingsGoalUserAction()
    object ClickDeleteSavingsGoal : CreateSavingsGoalUserAction()
    /**
     * The view model keeps savinGoalsCount and compares it with SAVINGS_GOALS_MAXIMUM when delete
     * is clicked.
     */
    data class ViewScreen(val savingsGoal: SpendingRule?, val savinGoalsCount: Int, val restoredAllowSharing: Boolean? = null) : CreateSavingsGoalUserAction()
    data class DeleteSavingsGoal(val savingsGoal: SpendingRule?, val activeChildCardId: Int) : CreateSavingsGoalUserAction()
    data class ClickSaveSavingsGoal(val goalTitle: String, val amountText: String, val isPublic: Boolean, val activeChildCardId: Int) : CreateSavingsGoalUserAction()
    data class ClickEditSavingsGoal(val goalTitle: String, val amountText: String, val savingsGoal: SpendingRule?, val isPublic: Boolean, val activeChildCardId: Int) : CreateSavingsGoalUserAction()
}
