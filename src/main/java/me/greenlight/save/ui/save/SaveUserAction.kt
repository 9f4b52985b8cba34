/*
 * Defines the closed set of user actions for the save screen as one sealed hierarchy. Actions with
 * no payload are singleton objects, and actions that carry data are data classes. Data-class
 * actions compare equal when their fields match.
 */
package me.greenlight.save.ui.save

import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.save.model.SaveActiveChildModel
import me.greenlight.save.ui.roundups.RoundUpConfiguration

/**
 * Because the class is sealed, a when over SaveUserAction can be exhaustive without an else
 * branch.
 */
sealed class SaveUserAction {
    object Noop : SaveUserAction()
    /**
     * ViewScreen and CreateScreen carry the same model type, so only the subclass tells them
     * apart.
     */
    data class ViewScreen(val saveActiveChildModel: SaveActiveChildModel) : SaveUserAction()
    data class CreateScreen(val saveActiveChildModel: SaveActiveChildModel) : SaveUserAction()
    data class DismissUpSellBanner(val upSellId: String) : SaveUserAction()
    object ClickAddSavingsGoal : SaveUserAction()
    object ClickRoundupSettings : SaveUserAction()
    object ClickSaveHistory : SaveUserAction()
    object ClickSavingsRewardsSettings : SaveUserAction()
    object ClickTransferButton : SaveUserAction()
    object ClickCreateSavingsGoal : SaveUserAction()
    data class HandleSavingsGoalsDeeplink(val flowType: SaveFlowType) : SaveUserAction()
    object ClickGeneralSavings : SaveUserAction()
    object ClickCashbackSetting : SaveUserAction()
    object ClickParentPaidInterest : SaveUserAction()
    data class ClickSavingsGoal(val savingsGoal: SpendingRuleSummary) : SaveUserAction()
    data class ClickShareSavingsGoal(val savingsGoal: SpendingRule, val childName: String) : SaveUserAction()
    /**
     * The Int spendingRuleId identifies the rule, so equal ids give equal actions.
     */
    data class ClickMoveMoneyInFromDialog(val spendingRuleId: Int) : SaveUserAction()
    data class ClickMoveMoneyOutFromDialog(val spendingRuleId: Int) : SaveUserAction()
    object ClickGeneralSavingsMoveMoneyInFromDialog : SaveUserAction()
    object ClickGeneralSavingsMoveMoneyOutFromDialog : SaveUserAction()
    data class RoundUpConfigChanged(val roundUpConfiguration: RoundUpConfiguration) : SaveUserAction()
    /**
     * RoundUpConfigChanged has the same payload type, so handlers must match on the subclass.
     */
    data class CommitRoundUpConfigChanges(val roundUpConfiguration: RoundUpConfiguration) : SaveUserAction()
    /**
     * These three actions carry no data, so each is one shared instance.
     */
    object ValidateShouldShowShareCard : SaveUserAction()
    object ShareCardOpened : SaveUserAction()
    object ShareCardDismissed : SaveUserAction()
}
