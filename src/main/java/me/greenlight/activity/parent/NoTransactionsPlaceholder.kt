/*
 * Shows an empty state for an activity list with no transactions: a faint illustration, a centered
 * title and subtitle, and a small primary button whose click goes straight to the caller's
 * callback. The composable holds no state. Two previews render it under the default theme colors
 * and under the dark colors.
 */
package me.greenlight.activity.parent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.activity.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

@Composable
internal fun NoTransactionsPlaceholder(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes only on this Column, so the caller sets its size and padding.
    // Children stack from the top and are centered horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the illustration as decorative for accessibility
        // services. An alpha of 0.1f draws it at ten percent opacity.
        Image(
            painter = painterResource(id = R.drawable.illustration_empty_funding_history),
            contentDescription = null,
            alpha = 0.1f,
        )
        Element.Space.Vertical.Lg()
        Element.Text.Title3(
            stringResource(R.string.no_transactions_title),
            textAlign = TextAlign.Center
        )
        Element.Space.Vertical.Xs()
        Element.Text.Body2(
            stringResource(R.string.no_transactions_subtitle),
            textAlign = TextAlign.Center,
        )
        Element.Space.Vertical.Lg()
        Element.Button.Primary.Small(
            stringResource(R.string.no_transactions_button_text),
            onClick = onButtonClick
        )
    }
}

@Preview(backgroundColor = 0xFFF9FAFA, showBackground = true)
@Composable
private fun NoTransactionsPlaceholderPreview() {
    GLUiTheme {
        NoTransactionsPlaceholder(
            onButtonClick = {}
        )
    }
}

@Preview(backgroundColor = 0xFF101315, showBackground = true)
@Composable
private fun NoTransactionsPlaceholderDarkPreview() {
    // Passing greenlightDarkColors() gives a dark-mode check of the same layout that the first
    // preview shows with default colors.
    GLUiTheme(
        colors = greenlightDarkColors(),
    ) {
        NoTransactionsPlaceholder(
            onButtonClick = {},
        )
    }
}
