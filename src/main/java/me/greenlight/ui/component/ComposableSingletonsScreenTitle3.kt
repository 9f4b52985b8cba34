/*
 * Renders a screen title with long title and subtitle text and a primary-styled "Primary Button"
 * action.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ComposableSingletonsScreenTitle3() {
    Component.screenTitle(
        title = "Screen title that could be two lines",
        modifier = Modifier,
        subtitle = "Subtitle that could possibly be kinda long because it is explaining things",
        screenTitleAction = ScreenTitle.ScreenTitleAction.Button(
            text = "Primary Button",
            style = ScreenTitle.ScreenTitleAction.Button.Style.Primary,
            onClick = {},
        ),
    )
}
