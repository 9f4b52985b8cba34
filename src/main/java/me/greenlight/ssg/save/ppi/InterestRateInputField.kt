/*
 * Renders a decimal-keyboard input for an interest rate, with an animated error label beneath it.
 * The caller owns the raw text and gets every edit through onAmountChange. The field only picks a
 * visual transformation that adds a "%" suffix, plus a leading "0" for input that begins with ".".
 */
package me.greenlight.ssg.save.ppi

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
import me.greenlight.ssg.save.goal.ui.AnimatedErrorLabel
import me.greenlight.ssg.save.visualtransformation.SurroundVisualTransformation
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.token.GLUiTheme

@Composable
fun InterestRateInputField(
    title: String,
    text: String,
    placeholder: String,
    error: String?,
    errorShakeController: ShakeController,
    onAmountChange: (String) -> Unit
) {
    // Both transformations are remembered, so the same instances survive recomposition instead of
    // being rebuilt on each keystroke.
    val prefix = remember { SurroundVisualTransformation(postfix="%") }
    val prefixWithZero = remember { SurroundVisualTransformation(prefix = "0", postfix="%") }

    // Input starting with "." is shown with a leading "0"; blank input gets no "%" suffix
    val visualTransformation = if (text.isBlank()) {
        // Whitespace-only text also counts as blank, so "  " is shown without a "%".
        VisualTransformation.None
    } else if(text.startsWith(".")) {
        // For example, typing ".5" displays "0.5%" while the text passed in stays ".5".
        prefixWithZero
    } else {
        prefix
    }

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Component.TextField.Basic(
            value = text,
            modifier = Modifier.testTag("ParentPaidInterest:rateInput"),
            isError = !error.isNullOrBlank(),
            label = title,
            placeholder = placeholder,
            onValueChange = onAmountChange,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )
        // Placed after the text field in a top-arranged Column, so the message appears directly
        // below the input.
        AnimatedErrorLabel(error = error, errorShakeController = errorShakeController)
    }
}

@Preview
@Composable
fun InterestRateInputFieldPreview() {
    GLUiTheme {
        InterestRateInputField(
            title = "How much interest would you like to earn?",
            text = "",
            placeholder = "e.g. 6.5",
            error = "Please enter the total amount paid",
            errorShakeController = rememberShakeController(),
            onAmountChange = {}
        )
    }
}
