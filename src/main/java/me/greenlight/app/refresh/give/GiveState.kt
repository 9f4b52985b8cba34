/*
 * States produced from give actions, folded by the reducer and passed to the view. Start carries
 * the giving rule or null, Error the loading failure, and the objects carry no data.
 */
package me.greenlight.app.refresh.give

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.arch.base.BaseState

sealed class GiveState : BaseState() {

    data class Start(
        val givingRule: SpendingRuleSummary? = null
    ) : GiveState()

    data class ClickCharity(
        val charityItem: CharityItem
    ) : GiveState()

    data class Error(
        val throwable: Throwable
    ) : GiveState()

    object ClickHistory : GiveState()
    object Noop : GiveState()
    object Navigated : GiveState()
    object GenericError : GiveState()
    object MoveMoneyIn : GiveState()
    object MoveMoneyOut : GiveState()
}
