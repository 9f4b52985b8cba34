/*
 * Stateless singleton Function0<Unit> whose invoke returns without doing anything.
 */
package me.greenlight.ui.component

@Suppress("ktlint")
internal object ComposableSingletonsSmartSuggestionKt1_1 : Function0<Unit> {
  override fun invoke() {
  }
}
