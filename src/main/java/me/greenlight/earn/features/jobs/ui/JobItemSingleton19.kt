/*
 * Calls JobItem once, enabled and unchecked, with a description, balance and note, while badge
 * text and avatar URL are null. It passes a modifier padded by the theme's medium spacing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

internal object JobItemSingleton19 {
    @Composable
    fun invoke() {
        val modifier = Modifier.padding(GLUiTheme.spacing.md)
        // The handlers are the empty-bodied JobItemSingleton19Callback objects, so check changes
        // and clicks change nothing.
        JobItem(
            id = "JobId",
            title = "Job Title",
            subtitle = "Job Subtitle",
            description = "Job description",
            badgeText = null,
            badgeAvatarUrl = null,
            balance = "Balance",
            note = "Note",
            isChecked = false,
            isEnabled = true,
            onCheckedChange = JobItemSingleton19Callback1,
            onClick = JobItemSingleton19Callback2,
            modifier = modifier,
        )
    }
}
