/*
 * Provides IDE previews for quick action tiles, with no runtime behaviour. One preview lets
 * ColorPreviewTable supply background colour, text colour and icon values to
 * QuickActionComposable. The other wraps a QuickActionGrid of sample elements in the app theme.
 * The JvmName annotation fixes the generated class name as SDUiQuickActionKt.
 */
@file:JvmName("SDUiQuickActionKt")

package me.greenlight.sdui.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.token.GLUiTheme

@Composable
@Preview(name = "QuickAction")
private fun QuickActionPreview() {
    ColorPreviewTable(
        component = { bgColor, textColor, iconState, modifier ->

            QuickActionComposable(
                modifier = modifier,
                icon = iconState,
                title = "Title",
                textColor = textColor,
                backgroundColor = bgColor,
                onClick = { },
            )

        },
    )
}

@Composable
@Preview(name = "Quick Action Grid")
private fun QuickActionGridPreview() {
    // The theme wrapper lets GLUiTheme.colors resolve the background colour below.
    GLUiTheme {
        Column(
            modifier = Modifier.background(GLUiTheme.colors.neutral_0),
        ) {
            QuickActionGrid(
                maxWidth = me.greenlight.ui.token.Dp.NotSpecified,
                elements = (0..32).map {
                    QuickActionElement(
                        label = "Title",
                        iconState = me.greenlight.ui.element.Icon.entries[it],
                        onClick = { },
                    )
                },
            )
        }
    }
}
