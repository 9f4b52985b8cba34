/*
 * Renders JobItem with the same short sample strings and unchecked state as JobItemPreview1, but
 * through its own no-op callback objects. JobItemPreview13 reuses it.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
internal fun JobItemPreview11() {
    // Nothing writes isChecked back, so toggling in the preview leaves it false.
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
        onCheckedChange = JobItemPreview11OnCheckedChange,
        onClick = JobItemPreview11OnClick,
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}
