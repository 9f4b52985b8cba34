/*
 * Shakes a composable sideways whenever its ShakeController is flipped. The flip moves the
 * animation target between 0.1 and -0.1, and animateFloatAsState restarts the keyframe spec,
 * applying it as horizontal translation in the graphics layer.
 */
package me.greenlight.ui.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

/**
 * composed gives each use of the modifier its own animation state, tied to the composition where
 * it is applied.
 */
fun Modifier.shake(
    controller: ShakeController,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "shake"
    }
) {
    // The two targets differ only so each flip counts as a new target; the visible motion comes
    // from the ±8 keyframes.
    val translationX by animateFloatAsState(
        targetValue = if (controller.trigger) 0.1f else -0.1f,
        animationSpec = shakeTextKeyframes,
        label = "Shake animation",
    )

    // Translation is applied at draw time, so shaking does not change layout or move neighbouring
    // elements.
    graphicsLayer {
        this.translationX = translationX
    }
}

/**
 * The constructor is internal, so callers obtain controllers here; remember keeps one instance
 * across recompositions.
 */
@Composable
fun rememberShakeController() = remember { ShakeController() }

/**
 * Values are in pixels and alternate -8 and 8. Integer division gives 350 / 6 = 58, so keyframes
 * land at 58, 116, 174, 232, 290 and 348 ms before settling on the target at 350 ms.
 */
private val shakeTextKeyframes: AnimationSpec<Float> = keyframes {
    durationMillis = 350
    -8f at durationMillis / 6 * 1 with FastOutLinearInEasing
    8f at durationMillis / 6 * 2 with FastOutLinearInEasing
    -8f at durationMillis / 6 * 3 with FastOutLinearInEasing
    8f at durationMillis / 6 * 4 with FastOutLinearInEasing
    -8f at durationMillis / 6 * 5 with FastOutLinearInEasing
    8f at durationMillis / 6 * 6 with FastOutLinearInEasing
}

/**
 * Each press of the button shakes the bordered box.
 */
@Preview
@Composable
fun ShakeModifierPreview() {
    GLUiTheme {
        val shakeController = rememberShakeController()
        Column {
            Box(
                Modifier
                    .shake(shakeController)
                    .border(2.dp, GLUiTheme.colors.onNegativeAsset)
                    .padding(12.dp)
            ) {
                Text("Lol kek")
            }

            Button(
                onClick = shakeController::shake
            ) {
                Text("Trigger")
            }
        }
    }
}
