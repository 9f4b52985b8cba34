/*
 * One-shot events the give view model emits for the screen: navigation targets and a charity
 * dialog request.
 */
package me.greenlight.give.ui

sealed class GiveSideEffect {
  data class NavigateToMoveMoneyIn(val giveRuleId: String) : GiveSideEffect()
  data class NavigateToMoveMoneyOut(val giveRuleId: String) : GiveSideEffect()
  data class ShowCharityGateDialog(val item: CharityItem) : GiveSideEffect()
  object NavigateToHistory : GiveSideEffect()
}
