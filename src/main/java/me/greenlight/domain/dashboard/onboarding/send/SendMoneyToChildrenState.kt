/*
 * States of the send-money flow. Four objects carry no data, SendMoneyToChild carries a child id,
 * and ChildrenLoaded carries the children that the reducer publishes.
 */
package me.greenlight.domain.dashboard.onboarding.send

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.useraction.ChildrenListItem

sealed class SendMoneyToChildrenState : BaseState() {

    object Error : SendMoneyToChildrenState()
    object Finish : SendMoneyToChildrenState()
    object Navigated : SendMoneyToChildrenState()
    object Noop : SendMoneyToChildrenState()

    data class SendMoneyToChild(val childId: Int) : SendMoneyToChildrenState()

    data class ChildrenLoaded(val children: List<ChildrenListItem>): SendMoneyToChildrenState()
}
