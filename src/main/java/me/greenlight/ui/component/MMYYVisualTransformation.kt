/*
 * Formats a card expiry as MM/YY by keeping at most four typed characters and showing a slash
 * after the second one. The offset mapping keeps the cursor aligned across that inserted slash.
 */
package me.greenlight.ui.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Text modifier that adds / after two characters of the card expiration in a credit card
 */
internal class MMYYVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the displayed text is cut to four characters, and the offset mapping below clamps
        // to the same length.
        val trimmedText = if (text.text.length >= 4) text.text.substring(0..3) else text.text

        var out = ""
        for (i in trimmedText.indices) {
            out += trimmedText[i]
            // The slash follows index 1, so "1225" shows as "12/25" and "12" already shows as
            // "12/".
            if (i == 1) out += "/"
        }

        return TransformedText(AnnotatedString(out), mmyyOffsetTranslator)
    }

    private val mmyyOffsetTranslator = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            if (offset in (0..1)) return offset
            // Original offsets past the slash shift by one, so cursor 2 in "1225" lands at 3, just
            // after "/".
            if (offset in (2..4)) return offset + 1
            return 5
        }

        override fun transformedToOriginal(offset: Int): Int {
            if (offset in (0..2)) return offset
            // Transformed offsets 3 to 5 lose the slash, so 5 maps back to 4.
            if (offset in (3..5)) return offset - 1
            return 4
        }
    }
}
