/*
 * Displays the entered text with a fixed prefix and postfix around it, while the stored value
 * stays the raw text. It also translates cursor positions between the raw and displayed forms. The
 * inner mapping shifts positions by the prefix length, and filter wraps it so positions mapped
 * back are clamped to the current text length.
 */
package me.greenlight.ssg.save.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class SurroundVisualTransformation(
    private val prefix: String = "",
    private val postfix: String = ""
) : VisualTransformation {
    // Maps cursor positions between the raw text and the text wrapped in prefix and postfix.
    private val offsetMapper = object : OffsetMapping {
        // Postfix length never matters here, because raw offsets only run up to the text length,
        // which falls before the postfix.
        override fun originalToTransformed(offset: Int) = offset + prefix.length

        // Positions inside the prefix clamp to 0: with prefix "$", transformed offset 0 gives
        // max(-1, 0) = 0.
        override fun transformedToOriginal(offset: Int): Int =
            Math.max(offset - prefix.length, 0)
    }

    override fun filter(text: AnnotatedString): TransformedText = TransformedText(
        AnnotatedString(text = "$prefix${text.text}$postfix"),
        object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offsetMapper.originalToTransformed(offset)

            // Positions inside the postfix clamp to the raw end: with prefix "$", postfix " USD"
            // and text "12", the display is "$12 USD", and transformed offset 6 gives 5, clamped
            // to 2.
            override fun transformedToOriginal(offset: Int): Int =
                Math.min(offsetMapper.transformedToOriginal(offset), text.length)
        }
    )
}
