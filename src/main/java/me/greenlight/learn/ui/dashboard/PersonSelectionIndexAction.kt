/*
 * Accepts a selected index and ignores it, performing no action.
 */
package me.greenlight.learn.ui.dashboard

internal class PersonSelectionIndexAction : (Int) -> Unit {
  override fun invoke(index: Int): Unit = Unit
}
