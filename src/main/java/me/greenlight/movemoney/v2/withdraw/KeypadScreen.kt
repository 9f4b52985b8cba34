/*
 * Lays out the withdraw amount-entry screen as one centered column: an optional info button
 * showing the subtitle, then the keypad, then a full-width primary button. Key presses, info taps
 * and the primary button are passed unchanged to the caller's callbacks, so the screen keeps no
 * state of its own.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import me.greenlight.movemoney.ui.Key
import me.greenlight.movemoney.ui.Keypad
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

@Composable
fun KeypadScreen(
    subtitle: String?,
    ctaText: String,
    onKeyClick: (Key) -> Unit,
    onNextClick: () -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared padding, applied on all sides of both the info button and the primary button.
    val padding = 24.dp

    Column(
        modifier = modifier
            .fillMaxWidth()
            .width(200.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null subtitle hides both the info button and the space below it, so the keypad moves
        // to the top of the column.
        subtitle?.let {
            Element.Button.Text.Small(
                text = subtitle,
                onClick = onInfoClick,
                modifier = Modifier
                    .testTag("withdraw:info-button")
                    .padding(padding),
                icon = Icon.InfoCircle
            )
            Element.Space.Vertical.Xxl()
        }

        // The keypad has a fixed 320 dp height, and each key press goes straight to onKeyClick.
        Keypad(onKeyClick, Modifier.height(320.dp))
        Element.Space.Vertical.Md()

        Element.Button.Primary.Full(
            text = ctaText, onClick = onNextClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding)
                .testTag("withdraw:keypad-next-button")
        )
    }
}

@ThemeModePreview
@Composable
private fun KeypadScreenPreview() {
    GLUiTheme {
        KeypadScreen(subtitle = null, ctaText = "Next", onKeyClick = {}, onNextClick = {}, onInfoClick = {})
    }
}
