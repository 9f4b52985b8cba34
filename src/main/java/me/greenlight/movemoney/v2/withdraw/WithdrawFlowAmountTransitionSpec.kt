/*
 * Supplies a size-change animation spec that returns the same tween for any pair of sizes, using
 * the configured duration and easing and starting with no delay.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntSize

internal class WithdrawFlowAmountTransitionSpec(
    private val animationDurationMillis: Int,
    private val animationEasing: Easing,
) : Function2<IntSize, IntSize, FiniteAnimationSpec<IntSize>> {
  /**
   * Both sizes are ignored, so every resize animates the same way.
   */
  override fun invoke(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> = tween<IntSize>(
      durationMillis = animationDurationMillis,
      delayMillis = 0,
      easing = animationEasing
  )
}
