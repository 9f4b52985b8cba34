/*
 * Renders one job as a row: a checkbox on the left, a middle column with the title, subtitle,
 * optional description and optional badge, and a right column with an optional balance and note.
 * JobItem reads no state of its own, so whoever calls it owns isChecked and must update it from
 * onCheckedChange. The item's id feeds every test tag, so tests can find the checkbox, text block
 * and balance of one item. The private previews call JobItem with different mixes of missing
 * fields, checked state, error flag, text length and theme.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.earn.features.jobs.ui.list.ui.JobTestTags
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Checkbox
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Neutral
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xs
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

@Composable
fun JobItem(
    id: String,
    title: String,
    subtitle: String,
    description: String?,
    badgeText: String?,
    badgeAvatarUrl: String?,
    balance: String?,
    note: String?,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    hasError: Boolean = false
) {
    // Only an enabled row takes taps. The caller's modifiers stay first in the chain, so clickable
    // goes inside them, and any padding they add stays outside the tap area. When disabled, the
    // row shows the same content but does nothing on tap, and the checkbox below is disabled
    // through the same flag.
    val rowModifier = if (isEnabled) {
        modifier.clickable { onClick() }
    } else {
        modifier
    }

    // Top alignment keeps the checkbox and the balance level with the title line when the middle
    // column grows to several lines. Spacing md separates all three children.
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        verticalAlignment = Alignment.Top
    ) {
        // The checkbox reports through onCheckedChange, separately from the row's onClick. A tap
        // on the box toggles the check, while a tap elsewhere on an enabled row runs onClick. Its
        // tag comes from id, so two items with the same id would give tests duplicate tags.
        Checkbox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            enabled = isEnabled,
            error = hasError,
            modifier = Modifier.testTag(JobTestTags.getJobItemCheckboxTestTag(id))
        )

        // weight(1f) gives this column whatever width the checkbox and the content-sized right
        // column leave. Long text therefore wraps here rather than pushing the balance off the
        // row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // When description is absent, use Sm with decoration parameter for strikethrough
            if (description.isNullOrBlank()) {
                // isNullOrBlank sends "", "   " and null all to this branch. Both branches set the
                // same tag from getJobItemTestTag(id), so tests find the text block whichever
                // pattern is drawn. The strikethrough is on the title only.
                Pattern.Content.Base.Detail.Sm(
                    title,
                    subtitle,
                    modifier = Modifier.testTag(JobTestTags.getJobItemTestTag(id)),
                    titleTextDecoration = if (isChecked) TextDecoration.LineThrough else null
                )
            } else {
                // Use the Description pattern of Sm, struck through when checked
                Pattern.Content.Base.Description.Sm(
                    title,
                    Modifier
                        .testTag(JobTestTags.getJobItemTestTag(id)),
                    subtitle,
                    description,
                    titleTextDecoration = if (isChecked) TextDecoration.LineThrough else null
                )
            }
            // Render badge only if badgeText is neither null nor blank
            val badgeTextValue = badgeText
            if (!badgeTextValue.isNullOrBlank()) {
                // The spacer is only added together with the badge, so a row without a badge has
                // no extra gap under the text block.
                Element.Space.Vertical.Xs()
                Element.Badge.Neutral(
                    badgeTextValue,
                    avatarUrl = badgeAvatarUrl,
                    firstName = badgeTextValue
                )
            }
        }
        // This column has no weight, so it is sized to its content and its lines are aligned to
        // the row's end edge.
        Column(
            horizontalAlignment = Alignment.End
        ) {
            // The balance gates the whole right column, including the note. With balance = null
            // and note = "Pending", as in NoBadgeNoBalanceIncompleteJobPreview, nothing is drawn
            // here.
            if (!balance.isNullOrBlank()) {
                // The subdued colour is supplied as LocalContentColor for the texts inside this
                // block that read it. Both the balance and the note sit inside it, so they share
                // that colour.
                CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimarySurfaceSubdued) {
                    Element.Text.Title5(
                        balance,
                        modifier = Modifier.testTag(JobTestTags.getJobItemBalanceTestTag(id))
                    )
                    // This spacer is added whenever a balance is shown, even when the note is
                    // blank. A balance without a note therefore still leaves an Xs gap beneath it.
                    Element.Space.Vertical.Xs()
                    if (!note.isNullOrBlank()) {
                        Element.Text.Caption(
                            note
                        )
                    }
                }
            }
        }
    }
}

/**
 * Each preview wraps JobItem in GLUiTheme with empty callbacks, so toggling or tapping in the
 * preview changes nothing. This one shows every optional field filled and unchecked. None of the
 * previews pass isEnabled, so every one of them draws the enabled, clickable row.
 */
@Preview
@Composable
private fun IncompleteJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = "You have new messages waiting.",
            badgeText = "Quick Task",
            badgeAvatarUrl = null,
            balance = "$0.02",
            note = "Pending",
            isChecked = false,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

/**
 * Same data as the incomplete preview but checked, so the title is struck through and the note
 * reads "Complete".
 */
@Preview
@Composable
private fun CompletedJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = "You have new messages waiting.",
            badgeText = "Quick Task",
            badgeAvatarUrl = null,
            balance = "$0.02",
            note = "Complete",
            isChecked = true,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoDescriptionIncompleteJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = null,
            badgeText = "Quick Task",
            badgeAvatarUrl = null,
            balance = "$0.02",
            note = "Pending",
            isChecked = false,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoDescriptionCompletedJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = null,
            badgeText = "Quick Task",
            badgeAvatarUrl = null,
            balance = "$0.02",
            note = "Complete",
            isChecked = true,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeIncompleteJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = "You have new messages waiting.",
            badgeText = null,
            badgeAvatarUrl = null,
            balance = "$0.02",
            note = "Pending",
            isChecked = false,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeCompletedJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = "You have new messages waiting.",
            badgeText = null,
            badgeAvatarUrl = null,
            balance = "$0.02",
            note = "Complete",
            isChecked = true,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeNoBalanceIncompleteJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = "You have new messages waiting.",
            badgeText = null,
            badgeAvatarUrl = null,
            balance = null,
            note = "Pending",
            isChecked = false,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeNoBalanceCompletedJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = "You have new messages waiting.",
            badgeText = null,
            badgeAvatarUrl = null,
            balance = null,
            note = "Complete",
            isChecked = true,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeNoBalanceNoNoteIncompleteJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = "You have new messages waiting.",
            badgeText = null,
            badgeAvatarUrl = null,
            balance = null,
            note = null,
            isChecked = false,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeNoBalanceNoNoteCompletedJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = "You have new messages waiting.",
            badgeText = null,
            badgeAvatarUrl = null,
            balance = null,
            note = null,
            isChecked = true,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeNoDescriptionIncompleteJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = null,
            badgeText = null,
            badgeAvatarUrl = null,
            balance = "$0.02",
            note = "Pending",
            isChecked = false,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeNoDescriptionCompletedJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = null,
            badgeText = null,
            badgeAvatarUrl = null,
            balance = "$0.02",
            note = "Complete",
            isChecked = true,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeNoDescriptionNoBalanceIncompleteJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = null,
            badgeText = null,
            badgeAvatarUrl = null,
            balance = null,
            note = "Pending",
            isChecked = false,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeNoDescriptionNoBalanceCompletedJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = null,
            badgeText = null,
            badgeAvatarUrl = null,
            balance = null,
            note = "Complete",
            isChecked = true,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeNoDescriptionNoNoteIncompleteJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = null,
            badgeText = null,
            badgeAvatarUrl = null,
            balance = null,
            note = null,
            isChecked = false,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun NoBadgeNoDescriptionNoNoteCompletedJobPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = null,
            badgeText = null,
            badgeAvatarUrl = null,
            balance = null,
            note = null,
            isChecked = true,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

/**
 * hasError is set while unchecked, so the checkbox's error look can be seen without the
 * strikethrough.
 */
@Preview
@Composable
private fun JobErrorPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = "You have new messages waiting.",
            badgeText = "Quick Task",
            badgeAvatarUrl = null,
            balance = "$0.02",
            note = "Complete",
            isChecked = false,
            onCheckedChange = {},
            onClick = {},
            hasError = true
        )
    }
}

/**
 * Long title, description and note test wrapping. The weighted middle column takes the long title
 * and description, while the right column grows with the long note, since it has no weight.
 */
@Preview
@Composable
private fun JobLongTextPreview() {
    GLUiTheme {
        JobItem(
            id = "job_1",
            title = "Very long job title that should be truncated or wrapped appropriately",
            subtitle = "Earn",
            description = "This is a very long description that should also be handled properly by the Sm pattern component which supports long text.",
            badgeText = "Quick Task",
            badgeAvatarUrl = null,
            balance = "$99.99",
            note = "This is a very long completion note that should be handled properly",
            isChecked = false,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun IncompleteJobDarkPreview() {
    // Passing greenlightDarkColors to GLUiTheme checks that the subdued balance colour and the
    // patterns read correctly on dark surfaces.
    GLUiTheme(colors = greenlightDarkColors()) {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = "You have new messages waiting.",
            badgeText = "Quick Task",
            badgeAvatarUrl = null,
            balance = "$0.02",
            note = "Pending",
            isChecked = false,
            onCheckedChange = {},
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun CompleteJobDarkPreview() {
    // This is the checked dark variant, pairing the strikethrough and the "Complete" note with
    // dark colours.
    GLUiTheme(colors = greenlightDarkColors()) {
        JobItem(
            id = "job_1",
            title = "Check your messages",
            subtitle = "Earn",
            description = "You have new messages waiting.",
            badgeText = "Quick Task",
            badgeAvatarUrl = null,
            balance = "$0.02",
            note = "Complete",
            isChecked = true,
            onCheckedChange = {},
            onClick = {}
        )
    }
}
