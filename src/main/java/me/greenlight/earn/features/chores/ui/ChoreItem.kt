/*
 * Draws one chore row in Jetpack Compose: a checkbox, a middle column that takes the leftover
 * width for the text and an optional badge, and a right column for the recurring and "more" icons
 * and an optional note. ChoreItem lays out the row and hands the title block to TitleDescription.
 * TitleDescription picks a content pattern based on whether a description is present and strikes
 * through the title once the chore is checked. Test tags built from the chore id go on the
 * checkbox, the text block and the refresh icon, so UI tests can target a single row. The previews
 * render the row in light and dark themes across combinations of checked, recurring, error, long
 * text and missing description, badge or note.
 */
package me.greenlight.earn.features.chores.ui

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
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.features.chores.ui.list.ui.ChoreTestTag
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Checkbox
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Neutral
import me.greenlight.ui.element.Xs
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

/**
 * Stateless row. The caller owns the checked state and gets a toggle through onCheckedChange and a
 * row tap through onClick. When isEnabled is false, the row loses its click handler and the
 * checkbox is disabled. hasError only reaches the checkbox's error styling. In this function,
 * isCompletable only changes the content color of the title block; it does not disable the
 * checkbox or the row click. The id must be unique among visible rows, because every test tag here
 * is built from it.
 */
@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Composable
fun ChoreItem(
    id: String,
    title: String,
    subtitle: String,
    description: String?,
    badgeText: String?,
    badgeAvatarUrl: String?,
    note: String?,
    isChecked: Boolean,
    isRecurring: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    hasError: Boolean = false,
    isCompletable: Boolean = true,
) {
    // The click handler is attached only when enabled, so a disabled row has no click handling at
    // all. The caller's modifier is chained before clickable, so anything the caller adds sits
    // outside the clickable part of the chain. Top alignment keeps the checkbox and icons level
    // with the first line of text when the title wraps.
    Row(
        modifier = if (isEnabled) modifier.clickable { onClick() } else modifier,
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        verticalAlignment = Alignment.Top,
    ) {
        // The checkbox has its own toggle handling, so a tap on it reports the new value through
        // onCheckedChange and does not fire the row's onClick. Its test tag comes from the same id
        // as the other tags in this row.
        Checkbox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.testTag(ChoreTestTag.getChoreItemCheckboxTestTag(id)),
            enabled = isEnabled,
            error = hasError,
        )
        // weight(1f) makes this column take only the width left after the checkbox and the right
        // column are measured. Long titles, descriptions and badges therefore wrap here instead of
        // pushing the icons off screen, which ChoreLongTextPreview exercises.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The text block is held as a composable lambda so the same call can be emitted either
            // inside the color provider or directly, without repeating its five arguments in both
            // branches.
            val titleDescription = @Composable {
                TitleDescription(
                    description = description,
                    title = title,
                    subtitle = subtitle,
                    isChecked = isChecked,
                    id = id,
                )
            }

            // Chores that can't be completed are shown with a subdued content color
            if (!isCompletable) {
                // Only the text block is inside this provider. The badge below keeps the
                // surrounding content color even when the chore can't be completed.
                CompositionLocalProvider(
                    LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued,
                ) {
                    titleDescription()
                }
            } else {
                titleDescription()
            }

            // A null, empty or whitespace-only badge text hides the badge along with its spacer,
            // so no gap is left under the title. The same text is passed as firstName, and
            // badgeAvatarUrl may be null.
            if (!badgeText.isNullOrBlank()) {
                Element.Space.Vertical.Xs()
                Element.Badge.Neutral(
                    text = badgeText,
                    avatarUrl = badgeAvatarUrl,
                    firstName = badgeText,
                )
            }
        }

        // The right column is not weighted, so it is measured at its own width and its content is
        // right-aligned, which keeps the note under the icons.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // For a recurring chore, the refresh icon and an Md gap come before the "more"
                // icon, so that icon shifts right to left of the gap. The icon's tag lets tests
                // check whether a row is shown as recurring.
                if (isRecurring) {
                    Icon.Refresh.Sm(
                        modifier = Modifier.testTag(ChoreTestTag.getChoreItemRefreshIconTestTag(id)),
                        tint = GLUiTheme.colors.tertiary,
                    )
                    Element.Space.Horizontal.Md()
                }
                // This icon is always drawn and gets no click handler here, so a tap on it is
                // handled like any other tap on the row.
                Icon.More.Sm(
                    tint = GLUiTheme.colors.onPrimarySurfaceSubdued,
                )
            }
            // The note follows the same rule as the badge: null, empty or blank text hides both
            // the caption and its spacer. The caption is drawn in the subdued color set by the
            // provider.
            if (!note.isNullOrBlank()) {
                Element.Space.Vertical.Xs()
                CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimarySurfaceSubdued) {
                    Element.Text.Caption(
                        text = note,
                    )
                }
            }
        }
    }
}

/**
 * Picks between two content patterns. A non-blank description selects the Description variant; a
 * null or blank one falls back to the Detail variant, which takes only a title and subtitle. Both
 * branches use the same test tag, so tests find the text block whichever variant is drawn.
 */
@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Composable
private fun TitleDescription(
    description: String?,
    title: String,
    subtitle: String,
    isChecked: Boolean,
    id: String,
) {
    // Checked chores get a strike-through on the title only; null leaves the title undecorated, as
    // for an unchecked chore.
    val decorationLineThrough = if (isChecked) TextDecoration.LineThrough else null
    if (!description.isNullOrBlank()) {
        Pattern.Content.Base.Description.Sm(
            title = title,
            modifier = Modifier.testTag(ChoreTestTag.getChoreItemUiComponentTestTag(id)),
            subtitle = subtitle,
            description = description,
            titleTextDecoration = decorationLineThrough,
        )
    } else {
        Pattern.Content.Base.Detail.Sm(
            title = title,
            subtitle = subtitle,
            modifier = Modifier.testTag(ChoreTestTag.getChoreItemUiComponentTestTag(id)),
            titleTextDecoration = decorationLineThrough,
        )
    }
}

/**
 * Each preview wraps the row in GLUiTheme so the spacing and color tokens used above resolve. The
 * ids differ, so every preview's test tags differ too.
 */
@Preview(showBackground = true)
@Composable
private fun IncompleteChorePreview() = GLUiTheme {
    ChoreItem(
        id = "1",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = "This is a description",
        badgeText = "4 points",
        badgeAvatarUrl = "avatarUrl",
        note = "This is a note",
        isChecked = false,
        isRecurring = false,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

@Preview(showBackground = true)
@Composable
private fun CompletedChorePreview() = GLUiTheme {
    ChoreItem(
        id = "2",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = "This is a description",
        badgeText = "4 points",
        badgeAvatarUrl = "avatarUrl",
        note = "This is a note",
        isChecked = true,
        isRecurring = false,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

/**
 * A null description sends TitleDescription down the Detail branch while the badge and note stay
 * visible.
 */
@Preview(showBackground = true)
@Composable
private fun NoDescriptionInCompleteChorePreview() = GLUiTheme {
    ChoreItem(
        id = "3",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = null,
        badgeText = "4 points",
        badgeAvatarUrl = "avatarUrl",
        note = "This is a note",
        isChecked = false,
        isRecurring = false,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

@Preview(showBackground = true)
@Composable
private fun NoDescriptionCompletedChorePreview() = GLUiTheme {
    ChoreItem(
        id = "4",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = null,
        badgeText = "4 points",
        badgeAvatarUrl = "avatarUrl",
        note = "This is a note",
        isChecked = true,
        isRecurring = false,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

/**
 * A null badge text removes both the badge and the spacer above it, leaving the title block alone
 * in the middle column.
 */
@Preview(showBackground = true)
@Composable
private fun NoBadgeIncompleteChorePreview() = GLUiTheme {
    ChoreItem(
        id = "5",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = "This is a description",
        badgeText = null,
        badgeAvatarUrl = null,
        note = "This is a note",
        isChecked = false,
        isRecurring = false,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

@Preview(showBackground = true)
@Composable
private fun NoBadgeCompletedChorePreview() = GLUiTheme {
    ChoreItem(
        id = "6",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = "This is a description",
        badgeText = null,
        badgeAvatarUrl = null,
        note = "This is a note",
        isChecked = true,
        isRecurring = false,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

/**
 * With both badge and note null, only the title block and the icons remain in the row.
 */
@Preview(showBackground = true)
@Composable
private fun NoBadgeNoteIncompleteChorePreview() = GLUiTheme {
    ChoreItem(
        id = "7",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = "This is a description",
        badgeText = null,
        badgeAvatarUrl = null,
        note = null,
        isChecked = false,
        isRecurring = false,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

@Preview(showBackground = true)
@Composable
private fun NoBadgeNoteCompletedChorePreview() = GLUiTheme {
    ChoreItem(
        id = "8",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = "This is a description",
        badgeText = null,
        badgeAvatarUrl = null,
        note = null,
        isChecked = true,
        isRecurring = false,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

/**
 * isRecurring adds the refresh icon and its gap before the "more" icon.
 */
@Preview(showBackground = true)
@Composable
private fun NoBadgeDescriptionRecurringIncompleteChorePreview() = GLUiTheme {
    ChoreItem(
        id = "9",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = null,
        badgeText = null,
        badgeAvatarUrl = null,
        note = "This is a note",
        isChecked = false,
        isRecurring = true,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

@Preview(showBackground = true)
@Composable
private fun NoBadgeDescriptionRecurringCompletedChorePreview() = GLUiTheme {
    ChoreItem(
        id = "10",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = null,
        badgeText = null,
        badgeAvatarUrl = null,
        note = "This is a note",
        isChecked = true,
        isRecurring = true,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

@Preview(showBackground = true)
@Composable
private fun NoBadgeDescriptionRecurringNoteIncompleteChorePreview() = GLUiTheme {
    ChoreItem(
        id = "11",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = null,
        badgeText = null,
        badgeAvatarUrl = null,
        note = null,
        isChecked = false,
        isRecurring = true,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

@Preview(showBackground = true)
@Composable
private fun NoBadgeDescriptionRecurringNoteCompletedChorePreview() = GLUiTheme {
    ChoreItem(
        id = "12",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = null,
        badgeText = null,
        badgeAvatarUrl = null,
        note = null,
        isChecked = true,
        isRecurring = true,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

/**
 * hasError only changes the checkbox styling; the text and icons draw as in the other unchecked
 * previews.
 */
@Preview(showBackground = true)
@Composable
private fun ChoreErrorPreview() = GLUiTheme {
    ChoreItem(
        id = "13",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = null,
        badgeText = null,
        badgeAvatarUrl = null,
        note = null,
        isChecked = false,
        isRecurring = true,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
        hasError = true,
    )
}

/**
 * Overlong title, subtitle, description, badge and note check that the weighted middle column
 * wraps them and that the right column keeps its icons in view.
 */
@Preview(showBackground = true)
@Composable
private fun ChoreLongTextPreview() = GLUiTheme {
    ChoreItem(
        id = "14",
        title = "This Chore Has a Very Long Title That Should Be Split Over Multiple Lines Without Pushing The \"More\" Icon Off-Screen.",
        subtitle = "Kid Name Also Has a Very Long Name",
        description = "This task has a very long description. It should also be split over multiple lines without pushing the \"More\" icon off-screen.",
        badgeText = "1000000000000000 points",
        badgeAvatarUrl = "avatarUrl",
        note = "This task also has a very long note. It should also be split over multiple lines without pushing the \"More\" icon off-screen.",
        isChecked = false,
        isRecurring = true,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

/**
 * Passing greenlightDarkColors to GLUiTheme swaps the color tokens, including the subdued and
 * tertiary colors read inside ChoreItem.
 */
@Preview(showBackground = true)
@Composable
private fun IncompleteChoreDarkPreview() = GLUiTheme(colors = greenlightDarkColors()) {
    ChoreItem(
        id = "16",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = "This is a description",
        badgeText = "4 points",
        badgeAvatarUrl = "avatarUrl",
        note = "This is a note",
        isChecked = false,
        isRecurring = false,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}

/**
 * Dark theme with the checked state, so the title strike-through can be seen against the dark
 * color tokens.
 */
@Preview(showBackground = true)
@Composable
private fun CompleteChoreDarkPreview() = GLUiTheme(colors = greenlightDarkColors()) {
    ChoreItem(
        id = "18",
        title = "Clean your room",
        subtitle = "Kid Name",
        description = "This is a description",
        badgeText = "4 points",
        badgeAvatarUrl = "avatarUrl",
        note = "This is a note",
        isChecked = true,
        isRecurring = false,
        isEnabled = true,
        isCompletable = true,
        onCheckedChange = { },
        onClick = { },
    )
}
