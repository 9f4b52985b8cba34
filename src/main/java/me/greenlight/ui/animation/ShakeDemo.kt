package me.greenlight.ui.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full

/**
 * Demo composable showing how to use [shake] with [rememberShakeController].
 *
 * Tap the button to trigger a shake.
 */
@Composable
fun ShakeDemo() {
    // The same controller drives both the modifier and the click, so clicking shakes this button.
    val controller = rememberShakeController()
    Element.Button.Outlined.Full(
        text = "Click to shake",
        onClick = { controller.shake() },
        modifier = Modifier.shake(controller),
    )
}
