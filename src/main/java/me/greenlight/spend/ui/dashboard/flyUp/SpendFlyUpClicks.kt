/*
 * Lists the actions SpendFlyUp can report. Each carries the SpendRuleDataModel the sheet was
 * showing, so observers can tell which rule was acted on.
 */
package me.greenlight.spend.ui.dashboard.flyUp

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

import me.greenlight.spend.ui.dashboard.SpendRuleDataModel

sealed class SpendFlyUpClicks : FlyUpClicks {
    data class Setting(val dataModel: SpendRuleDataModel) : SpendFlyUpClicks()
    data class History(val dataModel: SpendRuleDataModel) : SpendFlyUpClicks()
    data class MoveMoneyIn(val dataModel: SpendRuleDataModel) : SpendFlyUpClicks()
    data class MoveMoneyOut(val dataModel: SpendRuleDataModel) : SpendFlyUpClicks()
}
