/*
 * Calls JobItem once, enabled and unchecked, with fixed text, a null description and no avatar
 * URL. It passes a modifier padded by the theme's medium spacing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

internal object JobItemSingleton17 {
    @Composable
    fun invoke() {
        val modifier = Modifier.padding(GLUiTheme.spacing.md)
        // The handlers are the JobItemSingleton17Callback objects, whose bodies are empty, so
        // check changes and clicks have no effect.
        JobItem(
            id = "JobId",
            title = "Job Title",
            subtitle = "Job Subtitle",
            description = null,
            badgeText = "Child Name",
            badgeAvatarUrl = null,
            balance = "Balance",
            note = "Note",
            isChecked = false,
            isEnabled = true,
            onCheckedChange = JobItemSingleton17Callback1,
            onClick = JobItemSingleton17Callback2,
            modifier = modifier,
        )
    }
}
