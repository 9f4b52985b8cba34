/*
 * Previews the disclaimer inside the app theme, with the highlight, end text and click handlers
 * all set.
 */
package me.greenlight.movemoney.v3.transfer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

@Preview(name = "MovemoneyAllDisclaimer")
@Composable
private fun DisclaimerPreview() = GLUiTheme {
    // The highlight "[...]" occurs in the text, so the clickable branch renders instead of the
    // logged fallback.
    Disclaimer(
        style = "regular",
        icon = Icon.InfoCircle,
        text = "You need to wait for [...] to receive this.",
        endText = "10.10 PST",
        highlightedText = "[...]",
        onHighlightedTextClick = {},
        onClick = {},
    )
}
