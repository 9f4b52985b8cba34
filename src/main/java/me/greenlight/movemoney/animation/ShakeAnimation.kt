/*
 * Builds a 500 ms keyframe spec for a horizontal shake, with six swings of 8 units every 50 ms and
 * then 0 at 350 ms.
 */
package me.greenlight.movemoney.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.keyframes

val shakeTextKeyframes: AnimationSpec<Float> = keyframes {
    // Keyframe times are 500 / 10 * n, so the steps fall 50 ms apart.
    durationMillis = 500

    // alternate between -8 and 8
    (-8f) at 500 / 10 * 1 using FastOutLinearInEasing
    8f at 500 / 10 * 2 using FastOutLinearInEasing
    (-8f) at 500 / 10 * 3 using FastOutLinearInEasing
    8f at 500 / 10 * 4 using FastOutLinearInEasing
    (-8f) at 500 / 10 * 5 using FastOutLinearInEasing
    8f at 500 / 10 * 6 using FastOutLinearInEasing

    // back to rest
    0f at 500 / 10 * 7 using FastOutLinearInEasing
}
