/*
 * Holds two composable lambdas as fields; the second wraps the first's full-size DefaultLoading in
 * WithPadding using theme spacing.
 */
package me.greenlight.sdui.experience

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.sdui.component.standard.containers.WithPadding
import me.greenlight.ui.token.GLUiTheme

@Suppress("ObjectPropertyName")
object ComposableSingletons_DefaultLoading_uiKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        DefaultLoading(Modifier.fillMaxSize())
    }

    /**
     * Reuses lambda1 as its content, so lambda1 must be declared first; only the third spacing
     * argument is lg.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        WithPadding(
            GLUiTheme.spacing.md,
            GLUiTheme.spacing.md,
            GLUiTheme.spacing.lg,
            GLUiTheme.spacing.md,
            lambda1
        )
    }

}
