/*
 * A single loading flag, false by default, held by the view model and not read by render.
 */
package me.greenlight.settings.parent.child.spendflexibility

data class SpendFlexPromptViewState(
  val isLoading: Boolean = false
)
