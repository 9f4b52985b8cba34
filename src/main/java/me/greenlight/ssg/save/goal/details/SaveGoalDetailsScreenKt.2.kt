@file:JvmName("SaveGoalDetailsScreenKt")

package me.greenlight.ssg.save.goal.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import me.greenlight.ui.token.GLUiTheme

// The screen's horizontal padding helper and the preview composables for the
// save goal details screen.

@Composable
private fun screenHorizontalPadding(): Dp = GLUiTheme.spacing.md

@Preview(showBackground = true)
@Composable
private fun DetailsPreview() {
    GLUiTheme {
        // Event sink, analytics tracker and link opener are all no-ops, so the preview records
        // nothing and opens no links.
        DetailsScreen(
            goalId = "general",
            eventSink = {},
            platformServices = PlatformServices(
                analyticsTracker = noOpAnalyticsTracker(),
                openExternalLink = {},
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DetailsConfirmationDialogPreview() {
    GLUiTheme {
        // Only the ConfirmClose dialog variant is previewed here.
        SaveGoalDetailsConfirmationDialog(dialog = SaveGoalDetailsDialog.ConfirmClose, eventSink = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun GeneralSavingsHeaderPreview() {
    GLUiTheme {
        // Padding comes from screenHorizontalPadding, a composable theme lookup, so it is called
        // inside the GLUiTheme block.
        DetailsHeaderContent(
            goal = sampleSaveGoalDetails("general"),
            supportLinkEnabled = true,
            openSupportLink = {},
            eventSink = {},
            modifier = Modifier.padding(screenHorizontalPadding()),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoadingSkeletonPreview() {
    GLUiTheme {
        SaveGoalDetailsLoadingSkeleton(modifier = Modifier.padding(screenHorizontalPadding()))
    }
}
