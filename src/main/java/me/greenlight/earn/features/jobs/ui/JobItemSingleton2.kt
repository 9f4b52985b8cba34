/*
 * Calls JobItem once, enabled and unchecked, with title, subtitle and description. Badge text,
 * avatar URL, balance and note are all null. It passes a modifier padded by the theme's medium
 * spacing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

internal object JobItemSingleton2 {
    @Composable
    fun invoke() {
        val modifier = Modifier.padding(GLUiTheme.spacing.md)
        // The handlers are the empty-bodied JobItemSingleton2Callback objects, so check changes
        // and clicks have no effect.
        JobItem(
            id = "JobId",
            title = "Job Title",
            subtitle = "Job Subtitle",
            description = "Job description",
            badgeText = null,
            badgeAvatarUrl = null,
            balance = null,
            note = null,
            isChecked = false,
            isEnabled = true,
            onCheckedChange = JobItemSingleton2Callback1,
            onClick = JobItemSingleton2Callback2,
            modifier = modifier,
        )
    }
}
