/*
 * Calls JobItem with balance set but description, badge text and note empty strings, no avatar
 * URL, and the item unchecked, passing callbacks that do nothing.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

@Composable
fun JobItemPreview7() {
    // isChecked is a constant false, and the toggle callback ignores its argument, so the state
    // never flips.
    val onToggle: JobItemPreview7OnToggle = JobItemPreview7OnToggle
    val onClick: JobItemPreview7OnClick = JobItemPreview7OnClick
    // Pads all four sides by the theme's md spacing token.
    val scaffoldModifier: Modifier = Modifier.padding(GLUiTheme.spacing.md)
    JobItem(
        id = "JobId",
        title = "Job Title",
        subtitle = "Job Subtitle",
        description = "",
        badgeText = "",
        badgeAvatarUrl = null,
        balance = "Balance",
        note = "",
        isChecked = false,
        onCheckedChange = onToggle,
        onClick = onClick,
        modifier = scaffoldModifier,
    )
}
