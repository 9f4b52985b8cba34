/*
 * Builds a scrollable server-driven HorizontalList holding one SDUiLevelUpEngaged element and
 * renders it through Ui.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.dashboard.sdui.SDUiLevelUpEngaged
import me.greenlight.sdui.component.standard.containers.HorizontalList

class FinlitPreview5 {
    @Preview
    @Composable
    fun LevelUpEngagedVertical() {
        // The child list is passed by position as the third argument, after the named id and
        // scrollable.
        HorizontalList(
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
