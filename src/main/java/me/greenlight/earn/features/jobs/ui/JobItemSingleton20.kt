/*
 * Calls JobItem once, disabled and unchecked, with a description and note. Its badge text and
 * balance are empty strings rather than null, and it passes a modifier padded by the theme's
 * medium spacing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

internal object JobItemSingleton20 {
    @Composable
    fun invoke() {
        val modifier = Modifier.padding(GLUiTheme.spacing.md)
        // The handlers are the empty-bodied JobItemSingleton20Callback objects, so interactions
        // have no effect.
        JobItem(
            id = "JobId",
            title = "Job Title",
            subtitle = "Job Subtitle",
            description = "Job description",
            badgeText = "",
            badgeAvatarUrl = null,
            balance = "",
            note = "Note",
            isChecked = false,
            isEnabled = false,
            onCheckedChange = JobItemSingleton20Callback1,
            onClick = JobItemSingleton20Callback2,
            modifier = modifier,
        )
    }
}
