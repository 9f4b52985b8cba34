/*
 * Draws the payment-date block in Compose: a label, then a card showing the given PaymentDate,
 * then spacing. The enabled flag picks the card. An enabled date gets a tappable flat card with
 * title, subtitle and a chevron, and taps go to the optional callback. A disabled date gets a
 * plain secondary card with only the title.
 */
package me.greenlight.credit.ui.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import me.greenlight.credit.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm as PatternSm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun PaymentDateSection(
    paymentDate: PaymentDate,
    onPaymentDateClicked: (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Text.Body2(
            text = stringResource(id = R.string.payment_date_label),
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
        )

        Element.Space.Vertical.Sm()

        // A disabled date shows no subtitle and no chevron, and its card has no click handler, so
        // the callback never fires for it.
        if (paymentDate.enabled) {
            Element.Card.Flat(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GLUiTheme.spacing.md),
                onClick = { onPaymentDateClicked?.invoke() }
            ){
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Pattern.Content.Base.Detail.PatternSm(
                        modifier = Modifier.weight(1f),
                        title = paymentDate.title,
                        subtitle = paymentDate.subtitle
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_down),
                        contentDescription = null
                    )
                }
            }
        } else {
            Element.Card.Secondary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GLUiTheme.spacing.md)
            ) {
                Element.Text.Title4(text = paymentDate.title)
            }
        }

        Element.Space.Vertical.Md()
    }
}
