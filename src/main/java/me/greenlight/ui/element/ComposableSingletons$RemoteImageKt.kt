package me.greenlight.ui.element

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Cached composable content used by the remote image preview.
 */
internal object `ComposableSingletons$RemoteImageKt` {
    /**
     * lambda-1: 200x100dp remote image without a source.
     */
    internal val lambda_1: (@Composable () -> Unit) = @Composable {
        // Both positional arguments are null, so this preview shows how RemoteImage handles
        // missing input.
        RemoteImage(
        null,
        null,
        modifier = Modifier.size(200.dp, 100.dp)
    ) }
}
