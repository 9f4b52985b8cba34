/*
 * Calls JobItem with only title, subtitle and note carrying text; description, badge text and
 * balance are empty strings, avatar URL is null, unchecked, with callbacks that do nothing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

@Composable
fun JobItemPreview5() {
    // Both callbacks are singleton objects that ignore input, so nothing changes on interaction.
    val onToggle: JobItemPreview5OnToggle = JobItemPreview5OnToggle
    val onClick: JobItemPreview5OnClick = JobItemPreview5OnClick
    // Pads all four sides by the theme's md spacing token.
    val scaffoldModifier: Modifier = Modifier.padding(GLUiTheme.spacing.md)
    JobItem(
        id = "JobId",
        title = "Job Title",
        subtitle = "Job Subtitle",
        description = "",
        badgeText = "",
        badgeAvatarUrl = null,
        balance = "",
        note = "Note",
        isChecked = false,
        onCheckedChange = onToggle,
        onClick = onClick,
        modifier = scaffoldModifier,
    )
}
