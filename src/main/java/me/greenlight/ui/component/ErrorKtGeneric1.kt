/*
 * A shared no-argument function object whose invoke does nothing.
 */
package me.greenlight.ui.component

internal object ErrorKtGeneric1: Function0<Unit> {
  override fun invoke() {}
}
