/*
 * Calls JobItem once, disabled and unchecked, with a description, an empty badge text and no
 * avatar URL. It passes a modifier padded by the theme's medium spacing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

internal object JobItemSingleton18 {
    @Composable
    fun invoke() {
        val modifier = Modifier.padding(GLUiTheme.spacing.md)
        // badgeText is an empty string, not null, so the badge argument is present but blank. Both
        // handlers are the empty-bodied JobItemSingleton18Callback objects.
        JobItem(
            id = "JobId",
            title = "Job Title",
            subtitle = "Job Subtitle",
            description = "Job description",
            badgeText = "",
            badgeAvatarUrl = null,
            balance = "Balance",
            note = "Note",
            isChecked = false,
            isEnabled = false,
            onCheckedChange = JobItemSingleton18Callback1,
            onClick = JobItemSingleton18Callback2,
            modifier = modifier,
        )
    }
}
