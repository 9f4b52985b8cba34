package me.greenlight.domain.invest.reward

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Sample content for previewing the child selection screen.
 */
object ComposableSingletonsInvestRewardChildSelectionScreenKt {
    internal var lambda1: @Composable () -> Unit = @Composable {
        // Callbacks are no-ops, so tapping a child or back does nothing in this preview. The
        // reward amount is passed as preformatted text, not a number.
        InvestRewardChildSelectionScreenContent(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            children =
                listOf(
                    ChildItemData(
                        id = 123,
                        name = "Luke Skywalker",
                        imageUrl = "www.image.url",
                    ),
                    ChildItemData(
                        id = 123,
                        name = "Obi-Wan Kenobi",
                        imageUrl = "www.image.url",
                    ),
                ),
            rewardAmount =("328"),
            onNavigateToNext = {},
            onBackClick = {},
        )
    }

    /**
     * Wraps the sample content in a screen surface.
     */
    internal var lambda2: @Composable () -> Unit = @Composable {
        // lambda1 is read on each call, so reassigning it changes what this surface shows.
        Surface(
            color = GLUiTheme.colors.screenSurface,
            content = ComposableSingletonsInvestRewardChildSelectionScreenKt.lambda1,
        )
    }
}
