/*
 * Renders a bordered, tappable card that reports a request to add the card to Google Pay through
 * the caller's listener, plus a themed preview. The composable holds no state of its own, so what
 * a tap does is decided entirely by the listener passed in.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.debit.R
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.Event
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.token.GLUiTheme

@Composable
fun SaveToGooglePayCard(managementEventListener: (event: Event) -> Unit) {
    // Padding comes before border in the modifier chain, so the one-dp outline is drawn inside the
    // horizontal spacing inset rather than at the screen edges.
    Element.Card.Flat(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = GLUiTheme.spacing.md)
            .border(
                border = BorderStroke(1.dp, GLUiTheme.colors.line),
                shape = RoundedCornerShape(4.dp),
            ),
        onClick = { managementEventListener(Event.AddCardToGooglePay) },
    ) {
        Element.Text.Body2(text = stringResource(R.string.save_to_google_pay))
    }
}

@Preview
@Composable
private fun SaveToGooglePayCardPreview() {
    GLUiTheme {
        // The preview passes an empty lambda, so tapping the card there does nothing.
        SaveToGooglePayCard {}
    }
}
