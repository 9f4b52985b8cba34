/*
 * Shows a blocking modal dialog with a medium spinner and a caption while the caller's flag is
 * true, wrapped in AnimatedVisibility. The user cannot close it, so the caller must flip the flag
 * back to false to hide it.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme

@Composable
fun FullScreenLoadingOverlay(shouldShowElement: Boolean, loadingText: String?) {
    AnimatedVisibility(visible = shouldShowElement) {
        // The empty dismiss callback, together with back press and outside clicks being disabled,
        // means nothing the user does can close the dialog.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            )
        ) {
            Element.Card.Flat {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Element.LoadingSpinner.Md()
                    // A null caption becomes an empty string, so the spinner still shows and the
                    // text slot stays in the column with its spacing.
                    Element.Text.Body2(text = loadingText ?: "")
                }
            }
        }
    }
}

@Preview
@Composable
private fun LoadingOverlayPreview() {
    GLUiTheme {
        // The preview forces the overlay visible so the dialog shows without a toggle.
        FullScreenLoadingOverlay(shouldShowElement = true, "Loading...")
    }
}
