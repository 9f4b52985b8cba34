/*
 * Calls JobItem once with fixed sample values: a real description, empty badge text, balance and
 * note, no avatar URL, and the item unchecked, with callbacks that do nothing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

@Composable
fun JobItemPreview22() {
    // isChecked below is a constant, so calling the toggle callback can never change the checked
    // state shown.
    val onToggle: JobItemPreview22OnToggle = JobItemPreview22OnToggle
    val onClick: JobItemPreview22OnClick = JobItemPreview22OnClick
    // Pads all four sides by the theme's md spacing token.
    val scaffoldModifier: Modifier = Modifier.padding(GLUiTheme.spacing.md)
    JobItem(
        id = "JobId",
        title = "Job Title",
        subtitle = "Job Subtitle",
        description = "Job description",
        badgeText = "",
        badgeAvatarUrl = null,
        balance = "",
        note = "",
        isChecked = false,
        onCheckedChange = onToggle,
        onClick = onClick,
        modifier = scaffoldModifier,
    )
}
