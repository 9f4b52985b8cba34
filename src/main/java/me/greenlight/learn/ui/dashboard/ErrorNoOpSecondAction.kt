/*
 * Provides a parameterless callback whose invocation has no effect at all.
 */
package me.greenlight.learn.ui.dashboard

internal class ErrorNoOpSecondAction : () -> Unit {
  override fun invoke(): Unit = Unit
}
