/*
 * Defines a closed set of stateless singleton actions extending BaseAction, so a `when` over them
 * can cover every case without an else branch.
 */
package me.greenlight.invest.parentinvestwelcome

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ParentInvestWelcomeAction: BaseAction() {
  object ClickGetStarted : ParentInvestWelcomeAction()

  object ClickLearnMore : ParentInvestWelcomeAction()

  object Navigated : ParentInvestWelcomeAction()

  object Noop : ParentInvestWelcomeAction()
}
