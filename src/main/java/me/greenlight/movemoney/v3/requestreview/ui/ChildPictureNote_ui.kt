/*
 * Shows a child's optional picture and note inside an elevated card, stacking the image above the
 * text in a horizontally centered column. Four previews cover note only, picture only, both, and a
 * longer note. Each part is drawn only when its string is non-null and not blank.
 */
package me.greenlight.movemoney.v3.requestreview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.movemoney.R
import me.greenlight.movemoney.ui.PictureBoxCornerRadius
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.token.GLUiTheme

/**
 * Displays a picture and/or a note from the child.
 */
@Composable
fun ChildNotePicture(
    modifier: Modifier = Modifier,
    message: String? = null,
    imageUrl: String? = null,
) {
    // Only the both-null case returns early; if both are blank (for example message = "  " and
    // imageUrl = ""), an empty card is still drawn.
    if ((message == null) && (imageUrl == null)) return
    Element.Card.Elevated(modifier = modifier) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The image width is capped at 200 dp and scaled to fit without cropping, with its
            // corners clipped to the shared picture radius.
            imageUrl?.takeIf { it.isNotBlank() }?.let { url ->
                RemoteImage(
                    url,
                    stringResource(R.string.cd_child_picture_note),
                    Modifier
                        .sizeIn(maxWidth = 200.dp)
                        .clip(RoundedCornerShape(PictureBoxCornerRadius)),
                    contentScale = ContentScale.Fit,
                )
                // This spacer sits inside the image branch, so it appears only when a picture is
                // drawn, even if no note follows.
                Element.Space.Vertical.Md()
            }
            message?.takeIf { it.isNotBlank() }?.let { text ->
                Element.Text.Body1(text)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ChildNotePreview() {
    GLUiTheme {
        ChildNotePicture(
            message = "This is the note",
        )
    }
}

/**
 * The URL string is non-blank, so this preview runs the image branch without a note.
 */
@Preview(showBackground = true)
@Composable
private fun ChildPicturePreview() {
    GLUiTheme {
        ChildNotePicture(
            imageUrl = "PREVIEWIMAGE",
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ChildPictureNotePreview() {
    GLUiTheme {
        ChildNotePicture(
            message = "This is the note",
            imageUrl = "PREVIEWIMAGE",
        )
    }
}

/**
 * A longer note shows how wider text sits under the picture in the same card.
 */
@Preview(showBackground = true)
@Composable
private fun ChildPictureLongNotePreview() {
    GLUiTheme {
        ChildNotePicture(
            message = "This is the note. This is the note! This is the note?",
            imageUrl = "PREVIEWIMAGE",
        )
    }
}
