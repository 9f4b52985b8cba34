/*
 * Renders the checked JobItem with the short sample strings, the same inputs as JobItemPreview12.
 * JobItemPreview15 wraps this function in a Surface.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
internal fun JobItemPreview14() {
    // With isChecked fixed at true and a no-op onCheckedChange, the checked state cannot change in
    // the preview.
    JobItem(
        id = "JobId",
        title = "Job Title",
        subtitle = "Job Subtitle",
        description = "Job description",
        badgeText = "Child Name",
        badgeAvatarUrl = null,
        balance = "Balance",
        note = "Note",
        isChecked = true,
        onCheckedChange = JobItemPreview14OnCheckedChange,
        onClick = JobItemPreview14OnClick,
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}
