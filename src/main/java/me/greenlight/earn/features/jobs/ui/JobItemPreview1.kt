/*
 * Shows JobItem in the IDE preview with short sample text, no avatar URL and isChecked false, and
 * passes no-op singleton objects as its two callbacks.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
internal fun JobItemPreview1() {
    // isChecked is a constant and the callbacks store nothing, so the item stays unchecked even if
    // it is toggled in an interactive preview.
    JobItem(
        id = "JobId",
        title = "Job Title",
        subtitle = "Job Subtitle",
        description = "Job description",
        badgeText = "Child Name",
        badgeAvatarUrl = null,
        balance = "Balance",
        note = "Note",
        isChecked = false,
        onCheckedChange = JobItemPreview1OnCheckedChange,
        onClick = JobItemPreview1OnClick,
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}
