/*
 * Shows an avatar-sized text field that holds at most one symbol character. Each edit is cut down
 * to the last symbol in the new input, which becomes both the shown text and the value passed to
 * onValueChanged. The cursor, selection handles and highlight are transparent, and the decoration
 * box adds nothing, so only the centred glyph shows.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import me.greenlight.ui.element.AvatarSizeMd
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun EmojiTextField(
    currentEmoji: String,
    onValueChanged: (String) -> Unit
) {
    // The text is seeded from currentEmoji only on first composition, since remember has no key,
    // so a later currentEmoji is ignored.
    var text by remember { mutableStateOf(currentEmoji) }
    val emptyTextSelectionColors = TextSelectionColors(
        handleColor = Color.Transparent,
        backgroundColor = Color.Transparent,
    )
    CompositionLocalProvider(
        LocalTextSelectionColors provides emptyTextSelectionColors
    ) {
        BasicTextField(
            value = text,
            onValueChange = { updatedInput ->
                val lastEmoji = extractLastEmoji(updatedInput)
                text = lastEmoji
                onValueChanged(lastEmoji)
            },
            modifier = Modifier.size(AvatarSizeMd),
            textStyle = TextStyle(
                fontSize = GLUiTheme.typography.display3.fontSize,
                textAlign = TextAlign.Center,
            ),
            cursorBrush = SolidColor(Color.Transparent),
            decorationBox = { innerTextField ->
                innerTextField()
            },
        )
    }
}

// Keeps only the last symbol character of the input, ignoring whitespace.
private fun extractLastEmoji(input: String): String {
    // Each match is a single code point in Unicode category So or Sk, and the final match is
    // returned, or an empty string when there is none.
    return Regex("[\\p{So}\\p{Sk}]")
        .findAll(input.replace(Regex("\\s"), "")).map { it.value }.lastOrNull() ?: ""
}
