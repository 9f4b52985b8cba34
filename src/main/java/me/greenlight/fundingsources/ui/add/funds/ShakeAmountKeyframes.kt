/*
 * Keyframes for a 500 ms shake animation that alternates between -8 and 8 before returning to 0.
 */
package me.greenlight.fundingsources.ui.add.funds

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.KeyframesSpec

private val ShakeAmountKeyframes: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = 500
    val easing = FastOutLinearInEasing

    val transitionDuration = durationMillis / 10

    -8f at transitionDuration * 1 using easing
    8f at transitionDuration * 2 using easing
    -8f at transitionDuration * 3 using easing
    8f at transitionDuration * 4 using easing
    -8f at transitionDuration * 5 using easing
    8f at transitionDuration * 6 using easing
    0f at transitionDuration * 7 using easing
}
