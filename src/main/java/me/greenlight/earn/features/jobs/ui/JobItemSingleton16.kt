/*
 * Calls JobItem once with fixed literal text, disabled and unchecked, with an empty description
 * and no avatar URL. It passes a modifier padded by the theme's medium spacing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

internal object JobItemSingleton16 {
    @Composable
    fun invoke() {
        // The padding comes from the GLUiTheme spacing tokens, so it tracks the theme's md value.
        val modifier = Modifier.padding(GLUiTheme.spacing.md)
        // Both handlers are empty lambdas, so check changes and clicks do nothing.
        JobItem(
            id = "JobId",
            title = "Job Title",
            subtitle = "Job Subtitle",
            description = "",
            badgeText = "Child Name",
            badgeAvatarUrl = null,
            balance = "Balance",
            note = "Note",
            isChecked = false,
            isEnabled = false,
            onCheckedChange = {},
            onClick = {},
            modifier = modifier,
        )
    }
}
