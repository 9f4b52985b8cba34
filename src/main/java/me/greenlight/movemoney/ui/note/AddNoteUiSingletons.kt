/*
 * Holds ready-made composable lambdas that each render AddNote with the same fixed placeholder
 * text and empty callbacks. The outer lambdas reuse the inner ones as their content, wrapping them
 * in Screen or in a fixed-height Surface.
 */
package me.greenlight.movemoney.ui.note

import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

object AddNoteUiSingletons {

    /**
     * The two empty lambdas fill AddNote's callback parameters, so interactions do nothing.
     */
    internal val lambda_1: @Composable () -> Unit = { AddNote("Lorem ipsum dolor sit amet, consectetur adipiscing elit. In eget nisl est. Donec vel libero ultricies, pulvinar neque in", {}, {}) }

    internal val lambda_2: @Composable () -> Unit = { Screen(content = lambda_1) }

    /**
     * Identical to lambda_1 except that doneButtonText is set to "Add".
     */
    internal val lambda_3: @Composable () -> Unit = { AddNote("Lorem ipsum dolor sit amet, consectetur adipiscing elit. In eget nisl est. Donec vel libero ultricies, pulvinar neque in", {}, {}, doneButtonText = "Add") }

    /**
     * Limits the area to 300.dp tall and paints it with the theme's primarySurface colour behind
     * lambda_3.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.height(300.dp),
            color = GLUiTheme.colors.primarySurface,
            content = lambda_3
        )
    }

    /**
     * Same content as lambda_1, kept as a separate field that lambda_6 wraps.
     */
    internal val lambda_5: @Composable () -> Unit = { AddNote("Lorem ipsum dolor sit amet, consectetur adipiscing elit. In eget nisl est. Donec vel libero ultricies, pulvinar neque in", {}, {}) }

    internal val lambda_6: @Composable () -> Unit = { Screen(content = lambda_5) }

}
