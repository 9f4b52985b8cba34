/*
 * Supplies SwipeToDismissNotificationConfig values to Compose previews through
 * PreviewParameterProvider. Each value in the sequence produces its own rendering of any preview
 * that names this provider in @PreviewParameter, so adding or removing an entry changes how many
 * previews appear.
 */
package me.greenlight.notifications.hub.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Configuration provider for the notification preview.
 * Provides multiple sets of data for testing different scenarios.
 */
internal class NotificationConfigProvider : PreviewParameterProvider<SwipeToDismissNotificationConfig> {
    /**
     * The first two cases differ only in showRecentIcon. The third keeps the icon off and sets an
     * empty subtitle. The fourth uses a long title and subtitle, with a relative-time text as the
     * description.
     */
    override val values = sequenceOf(
        SwipeToDismissNotificationConfig(
            title = "Title",
            subtitle = "Subtitle",
            description = "Description",
            dismissText = "Delete",
            showRecentIcon = true
        ),
        SwipeToDismissNotificationConfig(
            title = "Title",
            subtitle = "Subtitle",
            description = "Description",
            dismissText = "Delete",
            showRecentIcon = false
        ),
        SwipeToDismissNotificationConfig(
            title = "Title",
            subtitle = "",
            description = "Description",
            dismissText = "Delete",
            showRecentIcon = false
        ),
        SwipeToDismissNotificationConfig(
            title = "This is an example of a really, really, really long notification title",
            subtitle = "This could also be a pretty lengthy description of a notification",
            description = "3 hours ago",
            dismissText = "Delete",
            showRecentIcon = true
        )
    )
}
