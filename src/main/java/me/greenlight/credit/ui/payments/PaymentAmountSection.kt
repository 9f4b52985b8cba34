/*
 * Draws a labeled card listing the payment amounts in PaymentData as radio-button rows, with a
 * divider between neighboring rows. The composable holds no state of its own: each row shows as
 * checked according to PaymentAmount.isSelected, and a tap only passes that PaymentAmount to
 * onPaymentAmountSelected. The caller must then supply updated PaymentData for the checked row to
 * change.
 */
package me.greenlight.credit.ui.payments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.credit.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.RadioButton
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun PaymentAmountSection(paymentData: PaymentData, onPaymentAmountSelected: (PaymentAmount) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        Element.Text.Body2(
            text = stringResource(R.string.payment_amount_label),
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md, vertical = 0.dp),
        )
        Element.Space.Vertical.Sm()
        Element.Card.Flat(
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md, vertical = 0.dp),
            cardPadding = PaddingValues(),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier,
            ) {
                // Each row's click lambda captures its own PaymentAmount, so the callback receives
                // the tapped item rather than an index.
                paymentData.paymentAmountList.forEachIndexed { index, paymentAmount ->
                    RadioButtonRow(
                        paymentAmount.title,
                        paymentAmount.subtitle,
                        paymentAmount.isSelected,
                        { onPaymentAmountSelected(paymentAmount) },
                        description = paymentAmount.description,
                    )
                    // Dividers go only between rows. With three amounts, they follow indexes 0 and
                    // 1 but not 2. An empty list draws no rows and no dividers, but the label and
                    // card still appear.
                    if (index != paymentData.paymentAmountList.size - 1) Element.Line.Horizontal()
                }
            }
        }
        Element.Space.Vertical.Lg()
    }
}

/**
 * Renders one selectable row. The whole row and the radio button share the same onClick, so either
 * tap reports the same selection.
 */
@Composable
private fun RadioButtonRow(
    title: String,
    subtitle: String,
    isChecked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: String = "",
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = GLUiTheme.spacing.md, vertical = 0.dp),
    ) {
        Element.Space.Vertical.Md()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Pattern.Content.Base.Description.Sm(
                title = title,
                subtitle = subtitle,
                description = description,
                modifier = Modifier.weight(1f),
            )
            Element.Space.Horizontal.Md()
            Element.RadioButton(
                selected = isChecked,
                onClick = onClick,
            )
        }
        Element.Space.Vertical.Md()
    }
}

@Preview
@Composable
private fun RadioButtonRowPreview() {
    // The preview shows a checked row with no description and a click that does nothing.
    RadioButtonRow(
        "Statement Balance",
        "This is the amount you have to pay to avoid interest charges",
        true,
        onClick = {},
    )
}
