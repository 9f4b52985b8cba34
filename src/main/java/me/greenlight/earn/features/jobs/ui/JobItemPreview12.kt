/*
 * Shows JobItem in its checked state, with JobItemPreview1's short sample strings, isChecked set
 * to true and no-op callbacks.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
internal fun JobItemPreview12() {
    // isChecked is a constant true, and the empty onCheckedChange cannot clear it, so this preview
    // always shows the checked item.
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
        onCheckedChange = JobItemPreview12OnCheckedChange,
        onClick = JobItemPreview12OnClick,
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}
