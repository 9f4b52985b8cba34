/*
 * Actions the prompt fragment dispatches: view creation and its two button taps.
 */
package me.greenlight.settings.parent.child.spendflexibility

sealed class SpendFlexPromptUserAction {
  object Start: SpendFlexPromptUserAction()
  object AcceptClick: SpendFlexPromptUserAction()
  object LaterClick: SpendFlexPromptUserAction()
}
