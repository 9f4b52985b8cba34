/*
 * Builds a sample horizontal grid from three nested composable lambdas that run outermost first.
 * lambda_3 draws a Surface in the primary surface color and hosts lambda_2. lambda_2 sets the
 * container paddings through composition locals and then runs lambda_1, which builds the grid and
 * renders it. The locals have to wrap lambda_1 so that the grid can read them while it composes.
 */
package me.greenlight.sdui.component.standard.containers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.SDUiComponentError
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Preview content for [HorizontalGrid]: a two-row grid of placeholder error components,
 * wrapped in container paddings and the primary surface.
 */
object ComposableSingletonsHorizontalGridKt {
    /**
     * The grid gets five identical placeholder errors that all share the id "1", so the sample
     * includes duplicate ids. The call passes 2 as the last argument and Modifier with no changes.
     */
    internal val lambda_1: @Composable () -> Unit = {
        HorizontalGrid(
            "grid",
            listOf(
                SDUiComponentError("1", "test"),
                SDUiComponentError("1", "test"),
                SDUiComponentError("1", "test"),
                SDUiComponentError("1", "test"),
                SDUiComponentError("1", "test")
            ),
            2
        ).Ui(Modifier)
    }

    /**
     * The lambda_1 field is read only when this lambda runs, so the order of the fields in the
     * object does not matter.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalSDUiContainerHorizontalPadding provides GLUiTheme.spacing.lg,
            LocalSDUiContainerInterElementPadding provides GLUiTheme.spacing.md,
            content = ComposableSingletonsHorizontalGridKt.lambda_1
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Surface(
            color = GLUiTheme.colors.primarySurface,
            content = lambda_2
        )
    }
}
