/*
 * Holds one composable lambda, run in an AnimatedVisibilityScope, that renders a single character
 * as Display3 text.
 */
package me.greenlight.ssg.spend.control.add

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element

internal object SuccessAnimationSingletons {
    /**
     * The Char is converted to a one-letter string, and the scope receiver is not used in the
     * body.
     */
    val lambda1: @Composable AnimatedVisibilityScope.(Char) -> Unit = {
        Element.Text.Display3(
            text = it.toString(),
        )
    }
}
