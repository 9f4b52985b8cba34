package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

@PreviewsGL
@Composable
fun NotificationBannerPreview() {
    GLUiTheme {
        // Passes only title and theme, so the other arguments keep their defaults.
        Component.notificationBanner(
            title = "You got £100, and more to explore.",
            theme = "accent",
        )
    }
}

@PreviewsGL
@Composable
fun NotificationBannerWithStartIconPreview() {
    GLUiTheme {
        Component.notificationBanner(
            title = "You got £100, and more to explore.",
            theme = "accent",
            iconStartKey = "ic_arrow_right",
        )
    }
}

@PreviewsGL
@Composable
fun NotificationBannerWithDismissIconPreview() {
    GLUiTheme {
        Component.notificationBanner(
            title = "You got £100, and more to explore.",
            theme = "accent",
            iconEndKey = "ic_x",
        )
    }
}

@PreviewsGL
@Composable
fun NotificationBannerWithSubtitlePreview() {
    GLUiTheme {
        Component.notificationBanner(
            title = "You got £100, and more to explore.",
            theme = "accent",
            subtitle = "My subtitle"
        )
    }
}

@PreviewsGL
@Composable
fun NotificationBannerWithFullDataPreview() {
    GLUiTheme {
        // Subtitle, start icon and end icon all set together.
        Component.notificationBanner(
            title = "You got £100, and more to explore.",
            theme = "accent",
            subtitle = "My subtitle",
            iconStartKey = "ic_arrow_right",
            iconEndKey = "ic_x",
        )
    }
}

@PreviewsGL
@Composable
private fun NotificationBannerPreviews() {
    GLUiTheme {
        NotificationBannerPermutations()
    }
}
@PreviewsGL
@Composable
private fun DarkModeNotificationBannerPreviews() {
    // Same permutations as the light preview, rendered with the dark palette so each theme can be
    // compared on dark colors.
    GLUiTheme(colors = greenlightDarkColors()) {
        NotificationBannerPermutations()
    }
}
/**
 * Shared by the light and dark previews. The first three rows have no subtitle and the last three
 * have one, each cycling through accent, positive and secondary.
 */
@Composable
private fun NotificationBannerPermutations() {
    // Spacing is read from GLUiTheme, and both callers wrap this in GLUiTheme.
    Column(verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs)) {
        // The callbacks are empty and only fill the parameters.
        Component.notificationBanner(
            title = "My title",
            theme = "accent",
            subtitle = null,
            iconStartKey = null,
            onClick = {},
            onDismiss = {},
        )

        Component.notificationBanner(
            title = "My title",
            theme = "positive",
            subtitle = null,
            iconStartKey = "ic_diamond",
            onClick = {},
            onDismiss = {},
        )

        // Only the secondary rows pass iconEndKey, so they are the ones showing both icons.
        Component.notificationBanner(
            title = "My title",
            theme = "secondary",
            subtitle = null,
            iconStartKey = "ic_diamond",
            iconEndKey = "ic_x",
            onClick = {},
            onDismiss = {},
        )

        Component.notificationBanner(
            title = "My title",
            theme = "accent",
            subtitle = "My Subtitle",
            onClick = {},
            onDismiss = {},
        )

        Component.notificationBanner(
            title = "My title",
            theme = "positive",
            subtitle = "My Subtitle",
            iconStartKey = "ic_cash_back",
            onClick = {},
            onDismiss = {},
        )

        Component.notificationBanner(
            title = "My title d",
            theme = "secondary",
            subtitle = "My Subtitle",
            iconStartKey = "ic_cash_back",
            iconEndKey = "ic_x",
            onClick = {},
            onDismiss = {},
        )
    }
}
