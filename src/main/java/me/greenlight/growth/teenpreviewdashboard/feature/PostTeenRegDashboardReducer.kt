/*
 * Pure functions that work out the next dashboard state from the current one plus newly loaded
 * data. Every public function first passes the state through resetUpdateFlag, then sets
 * shouldUpdate to true only on the section it changes. A consumer can therefore redraw just the
 * sections flagged in the returned copy. No function changes its input; each returns a new
 * data-class copy, so the calls can come in any order.
 */
package me.greenlight.growth.teenpreviewdashboard.feature

import java.math.BigDecimal

import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegTitleModel
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.user.UserResponse
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalState

class PostTeenRegDashboardReducer {
    /**
     * Stores the user and rebuilds the title from it. The title's flag is whatever
     * PostTeenRegTitleModel.from sets, because that new model replaces the copy resetUpdateFlag
     * cleared. The help section, by contrast, is flagged explicitly.
     */
    fun onStartModel(state: PostTeenRegDashboardState, userResponse: UserResponse): PostTeenRegDashboardState = resetUpdateFlag(state).copy(
        user = userResponse.user,
        titleModel = PostTeenRegTitleModel.from(userResponse.user),
        helpModel = state.helpModel.copy(shouldUpdate = true)
    )

    /**
     * The saving-goal overloads differ only in which fields they overwrite, and any field not
     * passed keeps its earlier value. This one replaces only the goal state; a null argument
     * stores null and does not keep the old state.
     */
    fun updateSavingGoalModel(
        state: PostTeenRegDashboardState,
        savingGoalState: PostTeenRegSavingGoalState?
    ): PostTeenRegDashboardState = resetUpdateFlag(state).copy(
        savingGoalModel = state.savingGoalModel.copy(shouldUpdate = true, savingGoalState = savingGoalState)
    )

    /**
     * Also replaces both share messages and keeps the existing goals list and the pending add-goal
     * pair.
     */
    fun updateSavingGoalModel(
        state: PostTeenRegDashboardState,
        savingGoalState: PostTeenRegSavingGoalState?,
        directShareMessage: String,
        directShareMessageWithUrl: String
    ): PostTeenRegDashboardState = resetUpdateFlag(state).copy(
        savingGoalModel = state.savingGoalModel.copy(shouldUpdate = true, savingGoalState = savingGoalState, directShareMessage = directShareMessage, directShareMessageWithUrl = directShareMessageWithUrl)
    )

    /**
     * Replaces the goals list and the add-goal pair, and keeps both share messages. The parameter
     * savingsGoals fills the model field savingGoals.
     */
    fun updateSavingGoalModel(
        state: PostTeenRegDashboardState,
        savingGoalState: PostTeenRegSavingGoalState?,
        savingsGoals: List<SpendingRuleSummary>?,
        addSavingGoal: Pair<String?, BigDecimal?>?
    ): PostTeenRegDashboardState = resetUpdateFlag(state).copy(
        savingGoalModel = state.savingGoalModel.copy(shouldUpdate = true, savingGoalState = savingGoalState, savingGoals = savingsGoals, addSavingGoal = addSavingGoal)
    )

    /**
     * Works like the overload above but also overwrites the URL variant of the share message. The
     * plain directShareMessage is left as it was.
     */
    fun updateSavingGoalModel(
        state: PostTeenRegDashboardState,
        savingGoalState: PostTeenRegSavingGoalState?,
        savingsGoals: List<SpendingRuleSummary>?,
        addSavingGoal: Pair<String?, BigDecimal?>?,
        shareMessageWithUrl: String
    ): PostTeenRegDashboardState = resetUpdateFlag(state).copy(
        savingGoalModel = state.savingGoalModel.copy(shouldUpdate = true,
            savingGoalState = savingGoalState, savingGoals = savingsGoals, addSavingGoal = addSavingGoal,
            directShareMessageWithUrl = shareMessageWithUrl)
    )

    /**
     * Sets the goal state and the add-goal pair, and keeps the goals list and both share messages
     * unchanged.
     */
    fun updateSavingGoalModel(
        state: PostTeenRegDashboardState,
        savingGoalState: PostTeenRegSavingGoalState?,
        addSavingGoal: Pair<String?, BigDecimal?>?
    ): PostTeenRegDashboardState = resetUpdateFlag(state).copy(
        savingGoalModel = state.savingGoalModel.copy(shouldUpdate = true, savingGoalState = savingGoalState, addSavingGoal = addSavingGoal)
    )

    /**
     * Replaces the referral button text and flags only the referral section.
     */
    fun updateReferralModel(
        state: PostTeenRegDashboardState,
        buttonText: String
    ): PostTeenRegDashboardState = resetUpdateFlag(state).copy(
        referralModel = state.referralModel.copy(shouldUpdate = true, buttonText = buttonText)
    )

    /**
     * Changes no data and only raises the learn section's flag, so that section is redrawn with
     * the content it already has.
     */
    fun updateLearnSDKModel(
        state: PostTeenRegDashboardState
    ): PostTeenRegDashboardState = resetUpdateFlag(state).copy(
        learnSDKModel = state.learnSDKModel.copy(shouldUpdate = true)
    )

    // Clears the update flag of every section so only the one changed next gets redrawn
    private fun resetUpdateFlag(state: PostTeenRegDashboardState): PostTeenRegDashboardState = state.copy(
        titleModel = state.titleModel.copy(shouldUpdate = false),
        savingGoalModel = state.savingGoalModel.copy(shouldUpdate = false),
        referralModel = state.referralModel.copy(shouldUpdate = false),
        helpModel = state.helpModel.copy(shouldUpdate = false),
        learnSDKModel = state.learnSDKModel.copy(shouldUpdate = false)
    )
}
