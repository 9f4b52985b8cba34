/*
 * Shows a dollar-amount text field with an animated error label under it. The currency prefix is
 * added only on screen, so the caller's text stays exactly as typed. The caller owns the text and
 * error state, and edits go back unchanged through onAmountChange. A non-blank error marks the
 * field as in error and is passed, with the shake controller, to the label below.
 */
package me.greenlight.ssg.save.goal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ssg.save.visualtransformation.SurroundVisualTransformation
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun AmountInputField (
    title: String,
    text: String,
    placeholder: String,
    error: String?,
    errorShakeController: ShakeController,
    onAmountChange: (String) -> Unit,
    testTag: String,
) {
    // Both transformations are remembered so the same instances are kept across recompositions,
    // and only the choice below changes as the text changes.
    val dollarVT = remember { SurroundVisualTransformation("$") }
    val dollarZeroVT = remember { SurroundVisualTransformation("$0") }

    // A leading "." is shown with "$0" so the amount reads as e.g. "$0.50"
    val visualTransformation = when {
        text.startsWith(".") -> dollarZeroVT
        // Blank text gets no prefix, so an empty field never shows a lone dollar sign.
        text.isBlank() -> VisualTransformation.None
        else -> dollarVT
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        with(Component.TextField) {
            // isError is true only when the error is neither null nor blank, so an empty error
            // string counts as no error.
            Basic(
                value = text,
                modifier = Modifier.testTag(testTag),
                label = title,
                placeholder = placeholder,
                isError = !error.isNullOrBlank(),
                onValueChange = onAmountChange,
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                ),
            )
        }
        // The error is passed as given, even when null or blank, so the label decides for itself
        // what to show.
        AnimatedErrorLabel(
            error = error,
            errorShakeController = errorShakeController,
        )
        Element.Space.Vertical.Sm()
    }
}

@Preview
@Composable
private fun AmountInputFieldPreview() {
    GLUiTheme {
        Column {
            // With empty text and an empty error, the preview shows the placeholder in its normal,
            // non-error state.
            AmountInputField(
                title = "Initial Amount",
                text = "",
                placeholder = "ex: $100.00",
                error = "",
                errorShakeController = remember { ShakeController() },
                onAmountChange = {},
                testTag = "",
            )
        }
    }
}
