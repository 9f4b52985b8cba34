/*
 * Shows a raw string of typed digits as a currency amount, with the last two characters as cents.
 * filter groups the leading digits in threes, strips all non-digits, rebuilds a BigDecimal with
 * the cents and formats it with formatToUSCurrency. The offset mapping pins the caret to the end
 * of both texts.
 */
package me.greenlight.routines.recurringtransfers.ui.component.currency

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import me.greenlight.common.extensions.formatToUSCurrency

class AmountCurrencyVisualTransformation : VisualTransformation {

    /**
     * These symbols come from the default locale, not from US rules.
     */
    private val symbols: DecimalFormatSymbols = DecimalFormat().decimalFormatSymbols
    private val thousandsSeparator: Char = symbols.groupingSeparator
    private val decimalSeparator: Char = symbols.decimalSeparator
    private val zero: Char = symbols.zeroDigit
    private val regexDigitsOnly: Regex = REGEX_PATTERN_DIGITS_ONLY.toRegex()

    /**
     * Only works in US currency
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text

        // Blank input, whitespace only included, shows nothing and maps offsets one to one.
        if (originalText.isBlank()) return TransformedText(
            AnnotatedString(""),
            OffsetMapping.Identity
        )

        // Build integer part of the masked amount (>= 0).
        val intPartReversed = originalText
            .dropLast(NUMBER_OF_DECIMALS)
            .reversed()
            .toString()
            .chunked(THOUSAND_LENGTH)
            .joinToString(thousandsSeparator.toString())

        // Grouping runs on the reversed digits so each chunk of three starts at the ones place:
        // for "123456", "1234" reverses to "4321", chunks to "432,1" and reverses back to "1,234".
        val integerPart = intPartReversed
            .reversed()
            .toString()
            .ifEmpty {
                // With a single typed digit nothing precedes the cents, so the integer part
                // becomes zero.
                zero.toString()
            }
            .replace(decimalSeparator.toString(), "")

        var decimalPart = originalText.takeLast(NUMBER_OF_DECIMALS)
        if (decimalPart.length != NUMBER_OF_DECIMALS) {
            // A single digit such as "5" pads to "05", giving 0.05.
            decimalPart = "0$decimalPart"
        }

        // This drops the separators added above, so "1,234" with "56" becomes 1234.56.
        val onlyNumberForString = integerPart.replace(regexDigitsOnly, "")
        // BigDecimal only parses '.' as the decimal point, whatever the locale
        val amount = BigDecimal("$onlyNumberForString.$decimalPart")

        val finalStringToDisplay = amount.formatToUSCurrency()

        return TransformedText(
            text = AnnotatedString(
                text = finalStringToDisplay,
                spanStyles = text.spanStyles,
                paragraphStyles = text.paragraphStyles
            ),
            offsetMapping = FixedCursorOffsetMapping(
                originalText.length,
                finalStringToDisplay.length
            )
        )
    }

    /**
     * Every offset maps to the end of the other text, keeping the caret after the last character.
     */
    private class FixedCursorOffsetMapping(
        private val contentLength: Int,
        private val formattedContentLength: Int
    ) : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int = formattedContentLength
        override fun transformedToOriginal(offset: Int): Int = contentLength
    }

    private companion object {
        private const val REGEX_PATTERN_DIGITS_ONLY = "\\D"
        private const val NUMBER_OF_DECIMALS = 2
        private const val THOUSAND_LENGTH = 3
    }
}
