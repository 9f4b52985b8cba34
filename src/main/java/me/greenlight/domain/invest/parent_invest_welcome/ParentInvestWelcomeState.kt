/*
 * States the use case emits, one singleton object per action outcome, so each compares by identity
 * and carries no data.
 */
package me.greenlight.domain.invest.parent_invest_welcome

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class ParentInvestWelcomeState: BaseState() {
  object Navigated : ParentInvestWelcomeState()
  object Noop : ParentInvestWelcomeState()
  object LearnMoreClicked : ParentInvestWelcomeState()
  object GetStartedClicked : ParentInvestWelcomeState()
}
