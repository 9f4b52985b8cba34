package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.ui.token.GLUiTheme

/**
 * Same arguments as JobItemPreview1. JobItemPreview13 wraps this one, so editing it also changes
 * that preview.
 */
@Preview
@Composable
internal fun JobItemPreview11() {
    JobItem(
        jobId = "JobId",
        jobTitle = "Job Title",
        jobSubtitle = "Job Subtitle",
        jobDescription = "Job description",
        childName = "Child Name",
        imageUrl = null,
        price = "Balance",
        note = "Note",
        selected = false,
        onCheckedChange = JobItemPreview11OnCheckedChange,
        onClick = JobItemPreview11OnClick,
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}
