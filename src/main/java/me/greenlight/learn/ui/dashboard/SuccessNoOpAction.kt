/*
 * Callback taking no arguments; invoking it changes nothing and returns Unit.
 */
package me.greenlight.learn.ui.dashboard

internal class SuccessNoOpAction : () -> Unit {
  override fun invoke(): Unit = Unit
}
