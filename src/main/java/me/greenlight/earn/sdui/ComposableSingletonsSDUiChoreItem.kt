package me.greenlight.earn.sdui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.token.GLUiTheme

/**
 * Holds the chore list preview as one shared lambda. It captures nothing, so a single instance can
 * be reused.
 */
internal object ComposableSingletonsSDUiChoreItemKt {
    /**
     * Shows three kid-view chore states. The first is enabled with no call to action. The second
     * is disabled and has no description. The third is approved and shows a "Note" call to action.
     * All three share the id "choreItem".
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        VerticalList(
            route = "preview",
            tabRoute = false,
            list = listOf(
                SDUiChoreItem(
                    id = "choreItem",
                    title = "Clean the kitchen",
                    schedule = "Complete every Sunday",
                    description = "Clean the kitchen every Sunday",
                    assigneeName = "Alice",
                    badgeText = null,
                    ctaText = null,
                    isApproved = false,
                    enabled = true,
                    destinationRoute = null,
                    modifier = null,
                    isKidView = true
                ),
                SDUiChoreItem(
                    id = "choreItem",
                    title = "Mow the garden",
                    schedule = "On Friday",
                    description = null,
                    assigneeName = "",
                    badgeText = null,
                    ctaText = "",
                    isApproved = false,
                    enabled = false,
                    destinationRoute = null,
                    modifier = null,
                    isKidView = true
                ),
                SDUiChoreItem(
                    id = "choreItem",
                    title = "Do laundry",
                    schedule = "Complete Every Friday",
                    description = "Do laundry every friday",
                    assigneeName = "Alice",
                    badgeText = null,
                    ctaText = "Note",
                    isApproved = true,
                    enabled = true,
                    destinationRoute = null,
                    modifier = null,
                    isKidView = true
                )
            )
        ).Ui(Modifier.padding(GLUiTheme.spacing.md))
    }

}
