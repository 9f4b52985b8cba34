/*
 * Defines the actions sent to the post-teen-registration dashboard: start, help, refer, title-bar
 * actions, saving-goal steps and Learn SDK events. Nested sealed classes group related actions, so
 * a handler can match a whole group or each case exhaustively.
 */
package me.greenlight.onboarding.postteenreg

import java.math.BigDecimal

import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalState
import me.greenlight.learn.data.model.CardChildProfileData

sealed class PostTeenRegDashboardAction {
  object Start : PostTeenRegDashboardAction()
  object HelpClick : PostTeenRegDashboardAction()
  object ReferClick : PostTeenRegDashboardAction()

  sealed class TitleAction : PostTeenRegDashboardAction() {
    object RemindParent : TitleAction()
    object SignOutAction : TitleAction()
  }

  sealed class SavingGoal : PostTeenRegDashboardAction() {
    data class UpdateViewState(val newState: PostTeenRegSavingGoalState) : SavingGoal()
    data class AddNewSavingGoalName(val name: String) : SavingGoal()
    /**
     * BigDecimal keeps the entered cost exact, with no floating-point rounding.
     */
    data class AddNewSavingGoalCost(val cost: BigDecimal) : SavingGoal()
    data class AddSavingGoal(val shouldShare: Boolean) : SavingGoal()
    /**
     * Carries the share text both with and without a URL, so the receiver can pick either form.
     */
    data class DisplayDirectShareMessage(val message: String, val messageWithUrl: String) : SavingGoal()
  }

  sealed class LearnSDKAction : PostTeenRegDashboardAction() {
    data class LearnSDKClick(val cardChildProfileData: CardChildProfileData) : LearnSDKAction()
    object UpdateViewState : LearnSDKAction()
  }
}
