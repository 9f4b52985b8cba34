/*
 * Renders a screen title with long title and subtitle text and an icon action that shows the add
 * icon.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Icon

@Composable
internal fun ComposableSingletonsScreenTitle4() {
    Component.screenTitle(
        title = "Screen title that could be two lines",
        modifier = Modifier,
        subtitle = "Subtitle that could possibly be kinda long because it is explaining things",
        screenTitleAction = ScreenTitle.ScreenTitleAction.Icon(
            icon = Icon.Add,
            onClick = {},
        ),
    )
}
