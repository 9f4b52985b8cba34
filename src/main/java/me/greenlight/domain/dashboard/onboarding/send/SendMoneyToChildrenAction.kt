/*
 * Sealed hierarchy of BaseAction values, so a `when` over them can be exhaustive.
 */
package me.greenlight.domain.dashboard.onboarding.send

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class SendMoneyToChildrenAction: BaseAction() {

    object LoadChildren : SendMoneyToChildrenAction()

    object Navigated : SendMoneyToChildrenAction()

    /**
     * The only action that carries data: the clicked child's integer id.
     */
    data class ClickOnChild(val childId: Int) : SendMoneyToChildrenAction()

    object Noop : SendMoneyToChildrenAction()
}
