/*
 * Calls JobItem once, enabled and unchecked, with a description and note, while badge text, avatar
 * URL and balance are null. It passes a modifier padded by the theme's medium spacing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

internal object JobItemSingleton21 {
    @Composable
    fun invoke() {
        val modifier = Modifier.padding(GLUiTheme.spacing.md)
        // The handlers are the empty-bodied JobItemSingleton21Callback objects, so check changes
        // and clicks have no effect.
        JobItem(
            id = "JobId",
            title = "Job Title",
            subtitle = "Job Subtitle",
            description = "Job description",
            badgeText = null,
            badgeAvatarUrl = null,
            balance = null,
            note = "Note",
            isChecked = false,
            isEnabled = true,
            onCheckedChange = JobItemSingleton21Callback1,
            onClick = JobItemSingleton21Callback2,
            modifier = modifier,
        )
    }
}
