/*
 * Builds modal alert dialogs from one shared card layout. Each public variant (Info, Base,
 * Negative) opens a Compose Dialog with the caller's dismiss callback and properties. It then
 * hands off to a matching internal content function, which fills the private Content layout with
 * one or two small text buttons. Content stacks a title, an optional description and a
 * right-aligned button row inside an elevated card. Every element carries a fixed test tag, so UI
 * tests can find the title, the description and each button of each variant.
 */
package me.greenlight.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title3

public object AlertDialog {
    /**
     * Shared layout for all variants. The buttons come in as nullable composable slots, so a null
     * slot draws nothing and the remaining button sits alone at the right end.
     */
    @Composable
    private fun Content(
        title: String,
        description: String?,
        modifier: Modifier,
        startButton: (@Composable () -> Unit)?,
        endButton: (@Composable () -> Unit)?,
    ) {
        // The caller's modifier is applied to the card, not to the inner Column, so size or
        // padding passed to a variant affects the whole card.
        Element.Card.Elevated(
            modifier = modifier,
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Element.Text.Title3(
                    text = title,
                    modifier = Modifier
                        .testTag("glui:test-tag:alert-dialog:title"),
                )

                // This medium gap always follows the title. When there is no description it is the
                // only space above the button row.
                Element.Space.Vertical.Md()

                // A null description skips both the body text and its large spacer, so the buttons
                // follow straight after the medium gap.
                description?.let {
                    Element.Text.Body2(
                        text = it,
                        modifier = Modifier
                            .testTag("glui:test-tag:alert-dialog:description"),
                    )
                    Element.Space.Vertical.Lg()
                }

                // fillMaxWidth together with Arrangement.End pushes the buttons to the right edge.
                // The start slot is composed first, so with two buttons it sits to the left of the
                // end slot, with no spacer between them.
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    startButton?.invoke()
                    endButton?.invoke()
                }
            }
        }
    }

    /**
     * The dialog shows for as long as this call stays in composition. onDismissRequest fires on
     * back press or an outside tap, as allowed by properties. A button click does not call it, so
     * the caller must stop composing this to hide the dialog.
     */
    @Composable
    public fun Info(
        title: String,
        buttonText: String,
        onButtonClick: () -> Unit,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        description: String? = null,
        properties: DialogProperties = DialogProperties(),
    ) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            InfoContent(
                title = title,
                buttonText = buttonText,
                onButtonClick = onButtonClick,
                modifier = modifier,
                description = description,
            )
        }
    }

    /**
     * Puts the single button in the start slot and null in the end slot. Because of
     * Arrangement.End, it still lands at the right edge. Unlike Info, this renders without a
     * Dialog window.
     */
    @Composable
    internal fun InfoContent(
        title: String,
        buttonText: String,
        onButtonClick: () -> Unit,
        modifier: Modifier = Modifier,
        description: String? = null,
    ) = Content(
        title = title,
        description = description,
        modifier = modifier,
        startButton = {
            Element.Button.Text.Small(
                text = buttonText,
                onClick = onButtonClick,
                modifier = Modifier
                    .testTag("glui:test-tag:alert-dialog:info:button"),
            )
        },
        endButton = null,
    )

    /**
     * Two-button dialog with the same dismiss behaviour as Info. Each button has its own callback,
     * and neither one dismisses the dialog by itself.
     */
    @Composable
    public fun Base(
        title: String,
        startButtonText: String,
        onStartButtonClick: () -> Unit,
        endButtonText: String,
        onEndButtonClick: () -> Unit,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        description: String? = null,
        properties: DialogProperties = DialogProperties(),
    ) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            BaseContent(
                title = title,
                startButtonText = startButtonText,
                onStartButtonClick = onStartButtonClick,
                endButtonText = endButtonText,
                onEndButtonClick = onEndButtonClick,
                modifier = modifier,
                description = description,
            )
        }
    }

    /**
     * Both buttons use the same Button.Text style and differ only in their test tags. The start
     * button is drawn to the left of the end button.
     */
    @Composable
    internal fun BaseContent(
        title: String,
        startButtonText: String,
        onStartButtonClick: () -> Unit,
        endButtonText: String,
        onEndButtonClick: () -> Unit,
        modifier: Modifier = Modifier,
        description: String? = null,
    ) = Content(
        title = title,
        description = description,
        modifier = modifier,
        startButton = {
            Element.Button.Text.Small(
                text = startButtonText,
                onClick = onStartButtonClick,
                modifier = Modifier
                    .testTag("glui:test-tag:alert-dialog:base:start-button"),
            )
        },
        endButton = {
            Element.Button.Text.Small(
                text = endButtonText,
                onClick = onEndButtonClick,
                modifier = Modifier
                    .testTag("glui:test-tag:alert-dialog:base:end-button"),
            )
        },
    )

    /**
     * Matches Base, but the second button uses the TextNegative style. The positive action goes in
     * the start slot and the negative action in the end slot, so the negative button ends up
     * rightmost.
     */
    @Composable
    public fun Negative(
        title: String,
        positiveButtonText: String,
        onPositiveButtonClick: () -> Unit,
        negativeButtonText: String,
        onNegativeButtonClick: () -> Unit,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        description: String? = null,
        properties: DialogProperties = DialogProperties(),
    ) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            NegativeContent(
                title = title,
                positiveButtonText = positiveButtonText,
                onPositiveButtonClick = onPositiveButtonClick,
                negativeButtonText = negativeButtonText,
                onNegativeButtonClick = onNegativeButtonClick,
                modifier = modifier,
                description = description,
            )
        }
    }

    /**
     * The positive callback maps to the start slot and the negative callback to the end slot.
     * Swapping them would also swap their on-screen order and test tags.
     */
    @Composable
    internal fun NegativeContent(
        title: String,
        positiveButtonText: String,
        onPositiveButtonClick: () -> Unit,
        negativeButtonText: String,
        onNegativeButtonClick: () -> Unit,
        modifier: Modifier = Modifier,
        description: String? = null,
    ) = Content(
        title = title,
        description = description,
        modifier = modifier,
        startButton = {
            Element.Button.Text.Small(
                text = positiveButtonText,
                onClick = onPositiveButtonClick,
                modifier = Modifier
                    .testTag("glui:test-tag:alert-dialog:negative:positive-button"),
            )
        },
        endButton = {
            Element.Button.TextNegative.Small(
                text = negativeButtonText,
                onClick = onNegativeButtonClick,
                modifier = Modifier
                    .testTag("glui:test-tag:alert-dialog:negative:negative-button"),
            )
        },
    )
}
