/*
 * Renders the child selection content inside a themed surface for previewing, using a fixed
 * two-child list, a reward amount and empty callbacks, so selecting a child or closing does
 * nothing here.
 */
package me.greenlight.invest.reward

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

// Preview of the child selection content with sample data.
@Composable
internal fun InvestRewardChildSelectionScreenPreview() {
    // The surface supplies the theme's screen color, so the content appears against the screen
    // background.
    Surface(
        color = GLUiTheme.colors.screenSurface,
    ) {
        // The reward amount is passed as a ready-made string, so any formatting must happen before
        // this call.
        InvestRewardChildSelectionScreenContent(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            childInformation = listOf(
                ChildItemData(
                    123,
                    "Luke Skywalker",
                    "www.image.url"
                ),
                ChildItemData(
                    123,
                    "Obi-Wan Kenobi",
                    "www.image.url"
                ),
            ),
            rewardAmount = "328",
            onChildSelect = {},
            onCloseClick = {},
        )
    }
}
