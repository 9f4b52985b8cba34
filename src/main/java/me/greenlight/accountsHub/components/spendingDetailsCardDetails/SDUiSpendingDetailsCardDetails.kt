package me.greenlight.accountsHub.components.spendingDetailsCardDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Previews the card with sample text, resource names and two null trailing arguments, inside a
 * surface using the screen background colour.
 */
@Composable
@Preview
private fun SDUiSpendingDetailsCardDetailsPreview() = GLUiTheme {
  Surface(color = GLUiTheme.colors.screenSurface) {
    SDUiSpendingDetailsCardDetails(
      "accountBalance",
      "Spending",
      "ic_dollar_square",
      "$82.94",
      "Earning 1% cash back",
      "accent",
      "Card is locked",
      "Manage card ending in [0000]",
      "illustration_gl_debit_card_locked",
      null,
      null
    ).Ui(Modifier.padding(GLUiTheme.spacing.md))
  }
}
