/*
 * Builds a server-driven HorizontalList with scrolling turned off, holding one SDUiLevelUpEngaged
 * element, and renders it through Ui.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.dashboard.sdui.SDUiLevelUpEngaged
import me.greenlight.sdui.component.standard.containers.HorizontalList

class FinlitPreview6 {
    @Preview
    @Composable
    fun LevelUpEngagedVertical() {
        // Only scrollable = false sets this apart from FinlitPreview5, so the two previews show
        // the same element with and without horizontal scrolling.
        HorizontalList(
            id = "test",
            scrollable = false,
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
