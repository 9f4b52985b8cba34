/*
 * Renders a screen title with fixed "Title" and "Subtitle" text and a plain modifier, passing no
 * action.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ComposableSingletonsScreenTitle2() {
    Component.screenTitle(
        title = "Title",
        modifier = Modifier,
        subtitle = "Subtitle",
    )
}
