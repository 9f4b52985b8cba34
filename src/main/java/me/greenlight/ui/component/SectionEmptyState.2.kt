/*
 * Compose previews that render SectionEmptyState inside GLUiTheme with the same wallet title,
 * varying one input at a time: the action list, the subtitle, the illustration and the secondary
 * actions. Every click callback is an empty lambda, so buttons render but do nothing, and the
 * previews share no state.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
fun SectionEmptyStatePreview() {
    GLUiTheme {
        SectionEmptyState(
            title = "New Wallet",
            subtitle = "hit the button below to create a new wallet.",
            illustration = Res.drawable.wallet,
            illustrationContentDescription = "Wallet",
            actionTitles = listOf("Create New Wallet"),
            onActionClick = {},
        )
    }
}

/**
 * Passes one primary action title, the same count as the preview above; only the title text
 * differs.
 */
@Preview
@Composable
fun SectionEmptyStateOneActionPreview() {
    GLUiTheme {
        SectionEmptyState(
            title = "New Wallet",
            subtitle = "hit the button below to create a new wallet.",
            illustration = Res.drawable.wallet,
            illustrationContentDescription = "Wallet",
            actionTitles = listOf("Create a New Wallet"),
            onActionClick = {},
        )
    }
}

/**
 * Passes an empty action list while still supplying onActionClick, showing the layout when no
 * action titles are given.
 */
@Preview
@Composable
fun SectionEmptyStateNoActionsPreview() {
    GLUiTheme {
        SectionEmptyState(
            title = "New Wallet",
            subtitle = "hit the button below to create a new wallet.",
            illustration = Res.drawable.wallet,
            illustrationContentDescription = "Wallet",
            actionTitles = emptyList(),
            onActionClick = {},
        )
    }
}

/**
 * Sets subtitle to null and adds one secondary action title with its own click lambda.
 */
@Preview
@Composable
fun SectionEmptyStateNoSubtitlePreview() {
    GLUiTheme {
        SectionEmptyState(
            title = "New Wallet",
            subtitle = null,
            illustration = Res.drawable.wallet,
            illustrationContentDescription = "Wallet",
            actionTitles = listOf("Create a new Wallet"),
            onActionClick = {},
            secondaryActionTitles = listOf("Import existing Wallet"),
            onSecondaryActionClick = {},
        )
    }
}

/**
 * Passes null for both the illustration and its content description, keeping the subtitle and both
 * action lists.
 */
@Preview
@Composable
fun SectionEmptyStateNoIllustrationPreview() {
    GLUiTheme {
        SectionEmptyState(
            title = "New Wallet",
            subtitle = "hit the button below to create a new wallet.",
            illustration = null,
            illustrationContentDescription = null,
            actionTitles = listOf("Create a new Wallet"),
            onActionClick = {},
            secondaryActionTitles = listOf("Import existing Wallet"),
            onSecondaryActionClick = {},
        )
    }
}
