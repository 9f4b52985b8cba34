/*
 * Shows a modal confirmation dialog with a title, a description and two buttons. SafetyDialog
 * turns the two button label IDs into text and wraps the private DialogContent card in a Compose
 * Dialog. The caller controls visibility: the dialog stays up while SafetyDialog is in
 * composition, so onConfirmed and onCanceled must remove it.
 */
package me.greenlight.safety.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import me.greenlight.safety.ui.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.pattern.Md
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

/**
 * Button labels arrive as string resource IDs, while the title and description arrive as ready
 * text.
 */
@Composable
fun SafetyDialog(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    @StringRes positiveButtonText: Int,
    onConfirmed: () -> Unit,
    @StringRes negativeButtonText: Int,
    onCanceled: () -> Unit,
    properties: DialogProperties = DialogProperties()
) {
    // Under the default properties, a back press or a tap outside reaches onDismissRequest and
    // runs onCanceled, just as the cancel button does.
    Dialog(
        onDismissRequest = onCanceled,
        properties = properties
    ) {
        // The fixed 300.dp width is chained after whatever modifier the caller passed.
        DialogContent(
            modifier = modifier.width(300.dp),
            title = title,
            subtitle = description,
            positiveButtonText = stringResource(id = positiveButtonText),
            onPositiveClick = onConfirmed,
            negativeButtonText = stringResource(id = negativeButtonText),
            onNegativeClick = onCanceled
        )
    }
}

/**
 * Keeps no state and closes nothing; each click only calls its callback.
 */
@Composable
private fun DialogContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    positiveButtonText: String,
    onPositiveClick: () -> Unit,
    negativeButtonText: String,
    onNegativeClick: () -> Unit
) = Element.Card.Elevated(
    modifier = modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Pattern.Headline.Base.Md(
            text = title
        )
        Element.Space.Vertical.Md()
        Element.Text.Body2(
            text = subtitle
        )
        // The gap before the buttons is larger than the medium gap between headline and body.
        Element.Space.Vertical.Lg()
        // Arrangement.End packs both buttons to the right, and the negative button comes first, so
        // the positive one sits at the far right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Element.Button.TertiaryNegative.Small(
                text = negativeButtonText,
                onClick = onNegativeClick
            )

            Element.Button.Text.Small(
                text = positiveButtonText,
                onClick = onPositiveClick
            )
        }
    }
}

/**
 * Shows the dialog in light and dark themes with empty callbacks, so clicks in the preview do
 * nothing.
 */
@PreviewLightDark
@Composable
private fun SafetyDialogPreview() {
    GLUiTheme {
        SafetyDialog(
            title = stringResource(id = R.string.safety_dialog_access_disallow_title),
            description = stringResource(id = R.string.safety_dialog_access_disallow_text),
            positiveButtonText = R.string.safety_dialog_settings,
            onConfirmed = { },
            negativeButtonText = R.string.safety_dialog_cancel,
            onCanceled = { }
        )
    }
}
