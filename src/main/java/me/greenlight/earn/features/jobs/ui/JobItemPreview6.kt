/*
 * Calls JobItem with description, badge text, avatar URL and balance all null, only the note set,
 * and the item checked, passing callbacks that do nothing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

@Composable
fun JobItemPreview6() {
    // Unlike JobItemPreview5, the absent fields here are null rather than empty strings, and
    // isChecked is true.
    val onToggle: JobItemPreview6OnToggle = JobItemPreview6OnToggle
    val onClick: JobItemPreview6OnClick = JobItemPreview6OnClick
    // Pads all four sides by the theme's md spacing token.
    val scaffoldModifier: Modifier = Modifier.padding(GLUiTheme.spacing.md)
    JobItem(
        id = "JobId",
        title = "Job Title",
        subtitle = "Job Subtitle",
        description = null,
        badgeText = null,
        badgeAvatarUrl = null,
        balance = null,
        note = "Note",
        isChecked = true,
        onCheckedChange = onToggle,
        onClick = onClick,
        modifier = scaffoldModifier,
    )
}
