package me.greenlight.movemoney.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import me.greenlight.ui.token.GLUiTheme

/**
 * Text that starts with the display3 style and shrinks its font size by 5% on each layout pass
 * until it no longer overflows the available width. The content is only drawn once it fits.
 *
 * @param value the text to show
 * @param modifier modifier applied to the text
 */
@Composable
fun AutoSizeText(value: String, modifier: Modifier = Modifier) {

    // Current style of the text, shrunk while the text overflows
    val initialTextStyle = GLUiTheme.typography.display3
    var textStyle by remember(value) { mutableStateOf(initialTextStyle) }
    // Set once a layout pass fits; both states are keyed on value, so each new value starts
    // again from the full size and is hidden until it fits.
    var readyToDraw by remember(value) { mutableStateOf(false) }


    // Each overflowing layout writes a smaller style, which triggers another layout, e.g. 40sp
    // becomes 38sp, then 36.1sp, until the width fits.
    Text(
        text = value,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() }, // Only draw once the text fits
        // 1. If the text overflows the width
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.didOverflowWidth) {
                // ...change the text style and update the textStyle variable
                textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.95)
            } else {
                // ..else you're ready to draw the text on the screen :)
                readyToDraw = true
            }
        },
        // 2. Use the adjusted TextStyle
        style = textStyle,
    )
}
