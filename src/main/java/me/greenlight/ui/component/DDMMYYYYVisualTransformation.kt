package me.greenlight.ui.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.ranges.IntRange

// Intentionally omitted the slashes in OriginalText and showing them in TransformedText
internal class DDMMYYYYVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {

        val len = text.text.length

        // Anything past eight characters is dropped, e.g. "010220231" shows as "01/02/2023".
        val trimmed = if (len >= 8) text.text.substring(IntRange(start = 0, endInclusive = 7)) else text.text
        var out = ""

        for (i in trimmed.indices) {
            out += trimmed[i]
            // A slash follows the 2nd and 4th characters, so "0102" shows as "01/02/" and empty
            // text stays empty.
            if (i == 1 || i == 3) out += "/"
        }

        return TransformedText(
            AnnotatedString(out),
            ddmmyyyyOffsetTranslator
        )
    }

    private val ddmmyyyyOffsetTranslator = object : OffsetMapping {
        // Example: original offset 4 maps to 5, and 8 maps to 10.
        override fun originalToTransformed(offset: Int): Int {
            // offset by how many / we have showed so far
            return if (offset in 0..1) offset
            else if (offset in 2..4) offset + 1
            else if (offset in 5..8) offset + 2
            // filter cuts the input off after 8 digits
            else 10
        }

        override fun transformedToOriginal(offset: Int): Int {
            // Example: transformed offset 3, just after the first slash, maps back to 2.
            return if (offset in 0..2) offset
            else if (offset in 3..5) offset - 1
            else if (offset in 6..9) offset - 2
            // filter output is at most 10 characters long
            else 8
        }
    }
}
