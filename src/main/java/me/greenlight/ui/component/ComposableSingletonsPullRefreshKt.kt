/*
 * Draws a full-width PullRefresh whose content slot is lambda_1, a lambda that draws nothing.
 * lambda_1 has to exist before lambda_2 runs.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsPullRefreshKt {

    // These start with lambda_ followed by a number (e.g. lambda_1)

    internal val lambda_1: @Composable() () -> Unit = @Composable {
    }

    internal val lambda_2: @Composable() () -> Unit = @Composable {
        val modifier = Modifier.fillMaxWidth()
        // Because the content draws nothing, only PullRefresh's own output appears, and its
        // refresh callback does nothing.
        PullRefresh(
            true,
            refresh = {},
            modifier = modifier,
            content = lambda_1
        )
    }

}
