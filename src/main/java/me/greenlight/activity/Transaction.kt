/*
 * Lays out one activity row for a transaction: a 32 dp image slot on the left, a title, subtitle
 * and description block that takes the leftover width, and a right-hand column. That column stacks
 * a caller-supplied badge, an optional note and an optional status. Transaction is the public
 * entry point and calls the private Note only when the note has visible text. Both tint their
 * captions with the theme's subdued on-surface color through LocalContentColor. The previews
 * render sample rows under the default theme and one under greenlightDarkColors.
 */
package me.greenlight.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.GLUiTheme as GLUiThemeComposable
import me.greenlight.ui.token.greenlightDarkColors

/**
 * The image and badge slots are composed exactly as given, so a badge of {} draws nothing. status
 * and note are skipped when they are null, empty or whitespace only, so a note of "  " adds no
 * row.
 */
@Composable
fun Transaction(
    image: @Composable () -> Unit,
    title: String,
    subtitle: String,
    description: String,
    status: String?,
    badge: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    note: String? = null,
) {
    // The caller's modifier goes on this outer Box, so the row's size and padding come from the
    // caller.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // The image gets a fixed 32 by 32 dp box, so emoji and avatar content keep the text
            // block starting at the same x position in every row.
            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                image()
            }

            Element.Space.Horizontal.Sm()

            // weight(1f) lets the unweighted image, spacers and right column measure first, and
            // this block takes what width remains. A long title then uses less room here instead
            // of pushing the badge off the row.
            Pattern.Content.Base.Description.Sm(
                title = title,
                modifier = Modifier.weight(1f),
                subtitle = subtitle,
                description = description,
            )

            Element.Space.Horizontal.Sm()

            // End alignment lines up the badge, note and status along the right edge, whatever
            // their widths.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {

                badge()

                // This spacer is always composed, even when the badge is empty and there is no
                // note or status.
                Element.Space.Vertical.Xxs()

                // When both are present, the note is drawn above the status.
                if (!note.isNullOrBlank()) Note(note)

                // The provider scopes the subdued color to the status caption only, so the badge
                // keeps its own color.
                if (!status.isNullOrBlank()) CompositionLocalProvider(
                    LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued
                ) {
                    Element.Text.Caption(status)
                }
            }
        }

    }
}

/**
 * Draws the note caption followed by a message icon in the same subdued color. The icon receives
 * that color through its tint argument, which is set separately from the caption's
 * LocalContentColor.
 */
@Composable
private fun Note(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        CompositionLocalProvider(
            LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued
        ) {
            Element.Text.Caption(text)
        }

        Element.Space.Horizontal.Sm()

        Icon.MessageFilled.Xs(
            tint = GLUiTheme.colors.onScreenSurfaceSubdued
        )
    }
}

/**
 * Each preview wraps a sample row in the theme so that GLUiTheme.colors resolves.
 */
@Preview(name = "Emoji")
@Composable
private fun TransactionEmojiPreview() = GLUiThemeComposable {
    Transaction(
        image = {
            Element.Text.Caption("üí∞")
        },
        title = "Recommend Friends",
        subtitle = "Payment",
        description = "$10.00",
        status = "August 2, 2024",
        badge = {
            Element.Text.Caption("+ $10.00")
        },
    )
}

/**
 * An empty badge lambda shows how the right column renders when it holds only the spacer and the
 * status.
 */
@Preview(name = "Emoji No Badge")
@Composable
private fun TransactionEmojiNoBadgePreview() = GLUiThemeComposable {
    Transaction(
        image = {
            Element.Text.Caption("üí∞")
        },
        title = "Recommend Friends",
        subtitle = "Payment",
        description = "$10.00",
        status = "August 2, 2024",
        badge = {},
    )
}

@Preview(name = "Avatar")
@Composable
private fun TransactionAvatarPreview() = GLUiThemeComposable {
    Transaction(
        image = {
            Element.Text.Caption("üç¶")
        },
        title = "Ice Cream Truck",
        subtitle = "Payment",
        description = "$120.00",
        status = "August 2, 2024",
        badge = {
            Element.Text.Caption("+ $10.00")
        },
    )
}

/**
 * Here the status text and the badge carry the same word, so both captions appear in the right
 * column.
 */
@Preview(name = "Declined")
@Composable
private fun DeclinedTransactionPreview() = GLUiThemeComposable {
    Transaction(
        image = {
            Element.Text.Caption("üç¶")
        },
        title = "Ice Cream Truck",
        subtitle = "Payment",
        description = "$120.00",
        status = "Declined",
        badge = {
            Element.Text.Caption("Declined")
        },
    )
}

@Preview(name = "Declined no badge")
@Composable
private fun NoBadgeDeclinedTransactionPreview() = GLUiThemeComposable {
    Transaction(
        image = {
            Element.Text.Caption("üç¶")
        },
        title = "Ice Cream Truck",
        subtitle = "Payment",
        description = "$120.00",
        status = "Declined",
        badge = {},
    )
}

/**
 * This is the only preview that passes a note, which exercises the Note branch.
 */
@Preview
@Composable
private fun NoteTransactionPreview() = GLUiThemeComposable {
    Transaction(
        image = {
            Element.Text.Caption("üç¶")
        },
        title = "Ice Cream Truck",
        subtitle = "Payment",
        description = "$120.00",
        status = "August 2, 2024",
        badge = {
            Element.Text.Caption("+ $10.00")
        },
        note = "May the force, definitely not with you",
    )
}

/**
 * The dark palette is passed to the theme wrapper, which shows how the subdued status and note
 * colors render on a dark surface.
 */
@Preview(name = "Emoji Dark")
@Composable
private fun TransactionEmojiDarkPreview() = GLUiThemeComposable(
    greenlightDarkColors()
) {
    Transaction(
        image = {
            Element.Text.Caption("üí∞")
        },
        title = "Recommend Friends",
        subtitle = "Payment",
        description = "$10.00",
        status = "August 2, 2024",
        badge = {
            Element.Text.Caption("+ $10.00")
        },
    )
}
