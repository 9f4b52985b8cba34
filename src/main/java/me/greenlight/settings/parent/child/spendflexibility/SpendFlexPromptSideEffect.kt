/*
 * Navigation outcomes that the view model emits for the prompt fragment to perform.
 */
package me.greenlight.settings.parent.child.spendflexibility

sealed class SpendFlexPromptSideEffect {
  object ReturnNavigation: SpendFlexPromptSideEffect()
  object NavigateToChildSettings: SpendFlexPromptSideEffect()
}
