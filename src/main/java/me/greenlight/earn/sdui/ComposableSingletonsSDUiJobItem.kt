package me.greenlight.earn.sdui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.token.GLUiTheme

/**
 * Holds the job list preview as one shared lambda. It captures nothing, so a single instance can
 * be reused.
 */
internal object ComposableSingletonsSDUiJobItemKt {
    /**
     * Shows four job states in order. The first is pending with a "$5.00" call to action. The
     * second is pending with no call to action. The third is approved with no recurring assignee
     * or description and "Awaiting payment". The fourth is approved with an assignee and "Awaiting
     * payment".
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        VerticalList(
            route = "preview",
            tabRoute = false,
            list = listOf(
                SDUiJobItem(
                    id = "jobItem",
                    title = "Clean the kitchen",
                    schedule = "Due Anytime",
                    description = "Description",
                    recurringAssigneeName = "Kate",
                    badgeText = null,
                    ctaText = "$5.00",
                    ctaSubtext = null,
                    isApproved = false,
                    destinationRoute = null,
                    modifier = null,
                    enabled = true
                ),
                SDUiJobItem(
                    id = "jobItem",
                    title = "Clean the kitchen",
                    schedule = "Due Anytime",
                    description = "Description",
                    recurringAssigneeName = "Kate",
                    badgeText = null,
                    ctaText = null,
                    ctaSubtext = null,
                    isApproved = false,
                    destinationRoute = null,
                    modifier = null,
                    enabled = true
                ),
                SDUiJobItem(
                    id = "jobItem",
                    title = "Mow the garden",
                    schedule = "Due tomorrow",
                    description = null,
                    recurringAssigneeName = null,
                    badgeText = null,
                    ctaText = "$10.00",
                    ctaSubtext = "Awaiting payment",
                    isApproved = true,
                    destinationRoute = null,
                    modifier = null,
                    enabled = true
                ),
                SDUiJobItem(
                    id = "jobItem",
                    title = "Do laundry",
                    schedule = "Due tomorrow",
                    description = "Description",
                    recurringAssigneeName = "Alice",
                    badgeText = null,
                    ctaText = "$5.00",
                    ctaSubtext = "Awaiting payment",
                    isApproved = true,
                    destinationRoute = null,
                    modifier = null,
                    enabled = true
                )
            )
        ).Ui(Modifier.padding(GLUiTheme.spacing.md))
    }

}
