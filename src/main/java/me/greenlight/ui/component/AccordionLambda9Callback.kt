/*
 * A singleton function object whose invoke does nothing, usable as a no-op callback.
 */
package me.greenlight.ui.component

object AccordionLambda9Callback : () -> Unit {
  override fun invoke() {
  }
}
