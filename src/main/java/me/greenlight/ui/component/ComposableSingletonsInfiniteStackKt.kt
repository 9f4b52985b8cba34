/*
 * Keeps reusable composable lambdas; lambda2 draws an InfiniteStack whose center slot reuses
 * lambda1.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

object ComposableSingletonsInfiniteStackKt {
  internal val lambda1: @Composable (Int) -> Unit = ComposableSingletonsInfiniteStackKt1

  internal val lambda2: @Composable () -> Unit = @Composable {
    // Six items against a visibleCount of 5, so the list is longer than the visible count.
    InfiniteStack(
      items = listOf(1,2,3,4,5,6),
      visibleCount = 5,
      cardForItem = ComposableSingletonsInfiniteStackKt21,
      center = lambda1
    )
  }
}
