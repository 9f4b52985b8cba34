/*
 * Binds fixed padding values to a content lambda, giving a no-argument composable that renders
 * that content with the padding.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class ScaffoldContent(
    val content: @Composable (PaddingValues) -> Unit,
    val values: PaddingValues,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        content.invoke(values)
    }
}
