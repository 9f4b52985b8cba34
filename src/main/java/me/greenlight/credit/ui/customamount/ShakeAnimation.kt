/*
 * Defines a 500 ms float keyframe spec that swings a value between -8 and 8 three times, then
 * returns it to 0, for shaking text.
 */
package me.greenlight.credit.ui.customamount

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.keyframes
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal val shakeTextKeyframes: AnimationSpec<Float> = keyframes {
    // Every keyframe time is derived from this, so changing it rescales the whole shake.
    durationMillis = 500
    // Offset magnitude; the keyframes alternate its sign, so each swing spans 16 units.
    val editDistance = 8f
    // 500 / 10 = 50 ms per step, so the offsets below land at 50, 100, 150, 200, 250 and 300 ms,
    // and the rest at 350 ms.
    val keyFrameLength = (durationMillis / 10)

    // Keyframe times are accumulated step by step, so the sign pattern and the order of these
    // blocks set the swing sequence.
    var keyFrameTotal = keyFrameLength
    -editDistance at keyFrameTotal with FastOutLinearInEasing

    keyFrameTotal += keyFrameLength
    editDistance at keyFrameTotal with FastOutLinearInEasing

    keyFrameTotal += keyFrameLength
    -editDistance at keyFrameTotal with FastOutLinearInEasing

    keyFrameTotal += keyFrameLength
    editDistance at keyFrameTotal with FastOutLinearInEasing

    keyFrameTotal += keyFrameLength
    -editDistance at keyFrameTotal with FastOutLinearInEasing

    keyFrameTotal += keyFrameLength
    editDistance at keyFrameTotal with FastOutLinearInEasing

    keyFrameTotal += keyFrameLength
    // The shake ends back at zero offset; no keyframes follow in the last 150 ms before
    // durationMillis.
    0f at keyFrameTotal with FastOutLinearInEasing
}
