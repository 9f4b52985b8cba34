/*
 * Calls JobItem with description, badge text and avatar URL all null, balance and note set, and
 * the item checked, passing callbacks that do nothing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

@Composable
fun JobItemPreview4() {
    // Both callbacks ignore their input, so the checked value below stays true whatever is tapped.
    val onToggle: JobItemPreview4OnToggle = JobItemPreview4OnToggle
    val onClick: JobItemPreview4OnClick = JobItemPreview4OnClick
    // Pads all four sides by the theme's md spacing token.
    val scaffoldModifier: Modifier = Modifier.padding(GLUiTheme.spacing.md)
    JobItem(
        id = "JobId",
        title = "Job Title",
        subtitle = "Job Subtitle",
        description = null,
        badgeText = null,
        badgeAvatarUrl = null,
        balance = "Balance",
        note = "Note",
        isChecked = true,
        onCheckedChange = onToggle,
        onClick = onClick,
        modifier = scaffoldModifier,
    )
}
