/*
 * Renders the payment-date screen in the Compose preview with an empty list in its view state and
 * no-op callbacks.
 */
package me.greenlight.credit.ui.selectpaymentdate

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun SelectPaymentDatePreview() {
    SelectPaymentDateScreen(SelectPaymentDateViewState(emptyList()), {}, {}) {

    }
}
