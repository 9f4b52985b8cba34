/*
 * Defines the events that SpendFlyUpSettings publishes, one subclass per control. Each event
 * carries the rule it concerns, and the two switch events also carry the switch's new checked
 * state.
 */
package me.greenlight.spend.ui.dashboard.flyUp

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.spend.ui.dashboard.SpendRuleDataModel

/**
 * Being sealed, a when over these events can cover every case without an else branch.
 */
sealed class SpendFlyUpSettingsClicks : FlyUpClicks {
    data class Delete(val dataModel: SpendRuleDataModel) : SpendFlyUpSettingsClicks()
    data class PayAtPumpOnly(val rule: SpendRuleDataModel, val checked: Boolean ): SpendFlyUpSettingsClicks()
    data class PullFromSpendAnywhere(val rule: SpendRuleDataModel, val checked: Boolean ): SpendFlyUpSettingsClicks()
    data class RemainingBalanceWallet(val rule: SpendRuleDataModel): SpendFlyUpSettingsClicks()
    data class RemainingBalanceSavings(val rule: SpendRuleDataModel): SpendFlyUpSettingsClicks()
    data class RemainingBalanceStays(val rule: SpendRuleDataModel): SpendFlyUpSettingsClicks()


}
