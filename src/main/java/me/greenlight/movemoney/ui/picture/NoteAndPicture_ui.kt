/*
 * Draws one row with a tappable note card and, optionally, a tappable picture card. It holds no
 * state and reports taps to the caller through the two click callbacks. The note card's weight
 * gives it whatever width the picture card and its spacer leave over. The picture card fills the
 * row height and only shows an icon, picked by whether pictureUrl is null. Four previews cover a
 * missing picture, a chosen picture, a hidden picture button and dark colors.
 */
package me.greenlight.movemoney.ui.picture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.common.extensions.orNullIf
import me.greenlight.movemoney.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

@Composable
fun NoteAndPicture(
    note: String?,
    pictureUrl: String?,
    addPictureButtonVisible: Boolean,
    onNoteClicked: () -> Unit,
    onPictureClicked: () -> Unit,
    modifier: Modifier = Modifier,
    addNoteHint: String = stringResource(id = R.string.funds_in_add_money_v2_add_note_placeholder),
) {
    // Min intrinsic height makes the row as tall as its tallest child needs, so fillMaxHeight on
    // the picture card matches the note card instead of growing to the parent's maximum height.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f measures this card last with the remaining width, so it spans the whole row
        // when the picture button is hidden.
        Element.Card.Flat(
            modifier = Modifier.weight(1f),
            onClick = onNoteClicked,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon.MessageFilled.Xs(
                    tint = GLUiTheme.colors.onPrimarySurfaceSubdued,
                )

                Element.Space.Horizontal.Xs()

                // Blank notes fall back to the hint
                Element.Text.Title5(
                    text = note?.orNullIf { it.isBlank() }
                        ?: addNoteHint,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        // The spacer sits inside this branch, so hiding the button leaves no gap at the row's end.
        if (addPictureButtonVisible) {
            Element.Space.Horizontal.Sm()

            Element.Card.Flat(
                modifier = Modifier
                    .fillMaxHeight()
                    .testTag("moveMoney:addImage"),
                onClick = onPictureClicked,
            ) {
                // Only nullness is checked, so any non-null value, such as the preview's "Picture
                // Selected!", shows the check icon.
                if (pictureUrl != null) {
                    Icon.CheckImageFilled.Xs(
                        tint = GLUiTheme.colors.tertiary,
                        modifier = Modifier.align(Alignment.Center)
                    )
                } else {
                    Icon.AddImageFilled.Xs(
                        tint = GLUiTheme.colors.onPrimarySurfaceSubdued,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun NoteAndPicturePictureNotSelectedPreview() {
    GLUiTheme {
        NoteAndPicture(
            note = null,
            pictureUrl = null,
            addPictureButtonVisible = true,
            onNoteClicked = {},
            onPictureClicked = {},
        )
    }
}

@Preview
@Composable
private fun NoteAndPicturePictureSelectedPreview() {
    GLUiTheme {
        NoteAndPicture(
            note = "Note...",
            pictureUrl = "Picture Selected!",
            addPictureButtonVisible = true,
            onNoteClicked = {},
            onPictureClicked = {},
        )
    }
}

@Preview
@Composable
private fun NoAddPictureButtonPreview() {
    GLUiTheme {
        NoteAndPicture(
            modifier = Modifier.fillMaxWidth(),
            note = null,
            pictureUrl = null,
            addPictureButtonVisible = false,
            onNoteClicked = {},
            onPictureClicked = {},
        )
    }
}

@Preview
@Composable
private fun NoteAndPictureDarkPreview() {
    // Dark colors check that the theme tints stay readable.
    GLUiTheme(colors = greenlightDarkColors()) {
        NoteAndPicture(
            modifier = Modifier.fillMaxWidth(),
            note = "Note...",
            pictureUrl = null,
            addPictureButtonVisible = true,
            onNoteClicked = {},
            onPictureClicked = {},
        )
    }
}
