/*
 * Renders SwipeToDismissNotification for each preview config inside the app theme, stacking two
 * variants vertically so each config shows both styles with the same text and icon settings.
 */
@file:JvmName("SwipeToDismissNotificationKt")

package me.greenlight.notifications.hub.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.token.GLUiTheme

/**
 * Preview of SwipeToDismissNotification
 * Uses the ColorPreviewTable to show the Base and Critical variants
 */
@Composable
fun SwipeToDismissNotificationPreview(
    @PreviewParameter(NotificationConfigProvider::class) config: SwipeToDismissNotificationConfig
) {
    // GLUiTheme wraps everything so the components pick up the theme's tokens.
    GLUiTheme {
        ColorPreviewTable.Vertical {
            // The two empty lambdas are passed by position as the fourth and fifth arguments
            // between named ones. This compiles only while those parameters keep exactly that
            // position in the signature.
            SwipeToDismissNotification.Base(
                title = config.title,
                description = config.description,
                showRecentIcon = config.showRecentIcon,
                {},
                {},
                subtitle = config.subtitle,
                dismissText = config.dismissText
            )
            // Receives the same arguments as Base, so any difference between the two rows comes
            // from the variant alone.
            SwipeToDismissNotification.Critical(
                title = config.title,
                description = config.description,
                showRecentIcon = config.showRecentIcon,
                {},
                {},
                subtitle = config.subtitle,
                dismissText = config.dismissText
            )
        }
    }
}
