/*
 * Builds a scrollable server-driven VerticalList holding one SDUiLevelUpEngaged element and
 * renders it through Ui.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.dashboard.sdui.SDUiLevelUpEngaged
import me.greenlight.sdui.component.standard.containers.VerticalList

class FinlitPreview7 {
    @Preview
    @Composable
    fun LevelUpEngagedVertical() {
        // The element data matches FinlitPreview5, so the two previews show the same element in a
        // vertical list and in a horizontal one; Ui gets a plain Modifier with no size or padding.
        VerticalList(
            id = "test",
            scrollable = true,
            listOf(
                SDUiLevelUpEngaged(
                    id = "levelUp",
                    cta = "Level Up",
                    illustrationId = "illustration_star_teal",
                    centerTopText = "1000",
                    centerBottomText = "Coins",
                    trailingIndicatorText = "1200/1500",
                    trailingIndicatorSubText = "To Level 15",
                    action = null
                )
            ),
        ).Ui(Modifier)
    }
}
