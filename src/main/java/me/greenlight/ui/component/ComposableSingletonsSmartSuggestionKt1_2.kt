/*
 * Another stateless Function0<Unit> singleton; invoking it has no effect.
 */
package me.greenlight.ui.component

@Suppress("ktlint")
internal object ComposableSingletonsSmartSuggestionKt1_2 : Function0<Unit> {
  override fun invoke() {
  }
}
