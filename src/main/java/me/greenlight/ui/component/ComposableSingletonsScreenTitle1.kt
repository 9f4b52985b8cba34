/*
 * Renders a screen title with only the fixed text "Title" and a plain modifier.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ComposableSingletonsScreenTitle1() {
    Component.screenTitle(
        title = "Title",
        modifier = Modifier,
    )
}
