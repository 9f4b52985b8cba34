/*
 * Renders a vertical list of transaction notes, each built from an optional image, an optional
 * text bubble and a caption beneath them. TransactionNotes walks the list in order and turns each
 * note's alignment into a boolean. TransactionNote uses that boolean to push the whole stack, and
 * the bubble's text, to the end or start edge. A null or blank image URL or message drops that
 * piece, while the caption is always drawn. The previews feed fixed values to both functions.
 */
package me.greenlight.activity.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.token.GLUiTheme

/**
 * Height is fixed and only width is capped, so with FillHeight scaling every image is exactly
 * 164dp tall and at most 193dp wide.
 */
private val ImageHeight = 164.dp
private val MaxImageWidth = 193.dp

@Composable
fun TransactionNotes(
    notes: List<TransactionDetailsListItem.Notes.Note>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)
    ) {
        // Only Alignment.End counts as an initial note; Start and any other value lay the note out
        // on the start side.
        notes.forEach { note ->
            TransactionNote(
                message = note.message,
                createdBy = note.createdBy,
                imageUrl = note.imageUrl,
                isInitialNote = note.alignment == TransactionDetailsListItem.Notes.Note.Alignment.End
            )
        }
    }
}

@Composable
private fun TransactionNote(
    message: String?,
    createdBy: String?,
    imageUrl: String?,
    isInitialNote: Boolean,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth gives the column the full row width, which lets Alignment.End actually move
    // children to the far edge instead of wrapping them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs),
        horizontalAlignment = if (isInitialNote) Alignment.End else Alignment.Start
    ) {
        // An empty or whitespace-only URL skips the image completely rather than loading it.
        if (!imageUrl.isNullOrBlank()) {
            // A null contentDescription marks the image as decorative for accessibility services.
            RemoteImage(
                url = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .height(ImageHeight)
                    .widthIn(max = MaxImageWidth)
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.FillHeight
            )
        }

        // The background comes before the padding, so the rounded fill covers the padded area;
        // reversing the order would leave the padding outside the bubble.
        if (!message.isNullOrBlank()) Element.Text.Body2(
            text = message,
            modifier = Modifier
                .background(
                    GLUiTheme.colors.secondarySurface,
                    RoundedCornerShape(16.dp)
                )
                .padding(
                    horizontal = GLUiTheme.spacing.sm,
                    vertical = GLUiTheme.spacing.xs
                ),
            textAlign = if (isInitialNote) TextAlign.End else TextAlign.Start
        )

        // A null createdBy still renders an empty caption, which keeps its slot and the xs spacing
        // above it.
        Element.Text.Caption(text = createdBy.orEmpty())
    }
}

/**
 * All three single-note previews set isInitialNote to true, so they show only the end-aligned
 * layout.
 */
@Preview
@Composable
private fun TransactionNotePreview() {
    TransactionNote(
        message = "This is a note",
        createdBy = "John Doe",
        imageUrl = "image-url",
        isInitialNote = true
    )
}

@Preview
@Composable
private fun TransactionNoteWithoutImagePreview() {
    TransactionNote(
        message = "This is a note",
        createdBy = "John Doe",
        imageUrl = null,
        isInitialNote = true
    )
}

@Preview
@Composable
private fun TransactionNoteWithoutMessagePreview() {
    TransactionNote(
        message = null,
        createdBy = "John Doe",
        imageUrl = "image-url",
        isInitialNote = true
    )
}

@Preview
@Composable
private fun TransactionNotesPreview() {
    // One note is End and one is Start, so this preview shows both sides together.
    TransactionNotes(
        notes = listOf(
            TransactionDetailsListItem.Notes.Note(
                "123",
                "Thanks Mom!",
                "Marcus",
                "",
                "image-url",
                TransactionDetailsListItem.Notes.Note.Alignment.End
            ),
            TransactionDetailsListItem.Notes.Note(
                "456",
                "No problem!",
                "Jane",
                "",
                "image-url",
                TransactionDetailsListItem.Notes.Note.Alignment.Start
            )
        )
    )
}
