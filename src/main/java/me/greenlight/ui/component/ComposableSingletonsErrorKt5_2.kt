/*
 * Same empty body as ComposableSingletonsErrorKt5_1, so the two behave identically when invoked.
 */
package me.greenlight.ui.component

internal object ComposableSingletonsErrorKt5_2 {
  // No-op callback.
  internal operator fun invoke() {}
}
