/*
 * Lists the user actions the child invest welcome screen can send to its model.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome

import me.greenlight.arch.base.BaseAction

sealed class ChildInvestWelcomeAction : BaseAction() {
    object Noop : ChildInvestWelcomeAction()
    object Navigated: ChildInvestWelcomeAction()
}
