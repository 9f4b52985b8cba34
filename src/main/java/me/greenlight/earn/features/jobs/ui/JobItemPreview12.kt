package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.ui.token.GLUiTheme

/**
 * Differs from JobItemPreview11 only in selected = true. It shows the selected state on the
 * default preview background.
 */
@Preview
@Composable
internal fun JobItemPreview12() {
    JobItem(
        jobId = "JobId",
        jobTitle = "Job Title",
        jobSubtitle = "Job Subtitle",
        jobDescription = "Job description",
        childName = "Child Name",
        imageUrl = null,
        price = "Balance",
        note = "Note",
        selected = true,
        onCheckedChange = JobItemPreview12OnCheckedChange,
        onClick = JobItemPreview12OnClick,
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}
