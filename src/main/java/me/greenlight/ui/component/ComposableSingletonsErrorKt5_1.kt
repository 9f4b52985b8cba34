/*
 * Usable wherever a parameterless callback is expected; calling it changes no state.
 */
package me.greenlight.ui.component

internal object ComposableSingletonsErrorKt5_1 {
  // No-op callback.
  internal operator fun invoke() {}
}
