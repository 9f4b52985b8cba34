/*
 * Calls JobItem with sample values where description and badge text are empty strings while
 * balance and note hold text, no avatar URL, unchecked, and do-nothing callbacks.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

@Composable
fun JobItemPreview3() {
    // Singleton objects give the same callback instance on every call, and neither reacts to
    // input.
    val onToggle: JobItemPreview3OnToggle = JobItemPreview3OnToggle
    val onClick: JobItemPreview3OnClick = JobItemPreview3OnClick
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
        note = "Note",
        isChecked = false,
        onCheckedChange = onToggle,
        onClick = onClick,
        modifier = scaffoldModifier,
    )
}
