package me.greenlight.routines.recurringtransfers.ui.component.currency

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import java.math.BigDecimal
import me.greenlight.routines.R
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.token.GLUiTheme

// 2 places are used for the right of a decimal in monetary amounts
private const val BIG_DECIMAL_SCALE = 2

// the value that is used to divide the total to get the amount in dollars
private const val BIG_DECIMAL_SCALE_DIVISOR = 100

/**
 * The pattern matches every non-digit character, so replacing its matches with "" keeps only
 * digits.
 */
private const val REGEX_DIGITS_ONLY = "\\D"

/**
 * This composable build a text field meant to accept an amount value of a currency
 */
@Composable
fun TextFieldAmountCurrency(
    value: String,
    label: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    error: String? = null,
    caption: String? = null
) {
    // This state is seeded from value only on first composition; later changes to value are not
    // copied in. It holds raw cent digits, not the formatted amount.
    var currentValue by remember { mutableStateOf(value) }

    // The state keeps bare digits, and on-screen formatting is left to the visual transformation.
    // The callback instead receives the dollar string, e.g. "1250" -> "12.50".
    Component.TextField.Basic(
        value = currentValue,
        label = label,
        modifier = modifier.padding(bottom = GLUiTheme.spacing.lg),
        placeholder = if (error.isNullOrBlank()) { stringResource(R.string.routines_recurring_transfers_dollar_sign) } else { null },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        caption = caption,
        error = error,
        onValueChange = { eventValue ->
            val sanitizedValue: String = sanitizeValue(eventValue)

            if (isInvalidValue(sanitizedValue)) {
                // The field is cleared and reported once. Repeated invalid edits on an already
                // empty field do not trigger the callback again.
                if (currentValue != "") {
                    currentValue = ""
                    onValueChanged(currentValue)
                }
            } else {
                // Comparing digits only means an edit that adds just non-digits (e.g. "12" ->
                // "12.") leaves the state and the callback untouched.
                if (sanitizeValue(currentValue) != sanitizedValue) {
                    currentValue = sanitizedValue
                    onValueChanged(formatSanitizedValue(sanitizedValue))
                }
            }
        },
        visualTransformation = AmountCurrencyVisualTransformation()
    )
}

@Composable
private fun TextFieldAmountCurrencyPreview() {
    val textValue = remember { mutableStateOf("") }
    val errorValue = remember { mutableStateOf<String?>(null) }

    GLUiTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextFieldAmountCurrency(
                value = textValue.value,
                label = stringResource(R.string.routines_recurring_transfers_how_much),
                error = errorValue.value,
                onValueChanged = { onValue ->
                    errorValue.value = null
                    textValue.value = onValue
                },
                caption = stringResource(
                    R.string.routines_recurring_transfers_value_source,
                    "Spend Anywhere"
                )
            )

            Element.Button.Primary.Full(
                text = "Test Me",
                onClick = {
                    errorValue.value = if (textValue.value.isBlank()) "Please enter an amount" else null
                }
            )
        }
    }
}

/**
 * Sanitizes any additional symbols that are not considered a digit
 * @param incomingValue the value that may have additional symbols that aren't digits
 * @return The incoming value with only digits
 */
private fun sanitizeValue(incomingValue: String): String {
    return incomingValue.replace(REGEX_DIGITS_ONLY.toRegex(), "")
}

/**
 * Determines if the incoming value is invalid because it is blank, not entirely digits or is zero.
 * @param sanitizedValue the incoming value that has already been sanitized
 * @return True if the value is invalid; False, if the value is not invalid
 */
private fun isInvalidValue(sanitizedValue: String): Boolean {
    // Equality with BigDecimal.ZERO works here because digit strings such as "0" or "000" parse
    // with scale 0. A zero amount is therefore treated like an empty one.
    return sanitizedValue.isBlank() || !TextUtils.isDigitsOnly(sanitizedValue) || sanitizedValue.toBigDecimalOrNull() == BigDecimal.ZERO
}

/**
 * Formats the sanitized value with to determine how much of the value is in dollars instead of the cents
 * Examples:
 *  - 8 -> 0.08
 *  - 18 -> 0.18
 *  - 100 -> 1.00
 *  - 1000 -> 10.00
 * @param sanitizedValue the value that has already been sanitized
 * @return The dollar amount of the sanitized value
 */
private fun formatSanitizedValue(sanitizedValue: String): String {
    // Setting the scale before dividing keeps two decimals in the result, e.g. 5 -> 5.00 / 100 =
    // 0.05. The division is always exact, since the divisor is 100.
    return BigDecimal(sanitizedValue)
        .setScale(BIG_DECIMAL_SCALE)
        .divide(BigDecimal(BIG_DECIMAL_SCALE_DIVISOR))
        .toString()
}
