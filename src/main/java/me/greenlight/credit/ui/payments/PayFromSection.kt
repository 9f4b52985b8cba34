/*
 * Shows a "pay from" label above a full-width flat card that holds the bank account's title and
 * subtitle and a down chevron. Tapping anywhere on the card calls onBankAccountClicked. Nothing is
 * held here, so the caller changes what is shown by passing a new bankAccount.
 */
package me.greenlight.credit.ui.payments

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
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun PayFromSection(
  bankAccount: BankAccount,
  onBankAccountClicked: () -> Unit,
) {
  Column {
    Element.Text.Body2(
        text = stringResource(R.string.payment_pay_from_label),
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md))
    Element.Space.Vertical.Sm()
    Element.Card.Flat(
        modifier = Modifier.fillMaxWidth().padding(horizontal = GLUiTheme.spacing.md),
        onClick = onBankAccountClicked,
    ) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the text all the width the chevron leaves, which pins the icon to the
        // right edge.
        Pattern.Content.Base.Detail.Sm(
            title = bankAccount.title,
            subtitle = bankAccount.subtitle,
            modifier = Modifier.weight(1f))
        // A null content description makes accessibility services skip the chevron.
        Icon(painterResource(R.drawable.ic_chevron_down), null)
      }
    }
    Element.Space.Vertical.Md()
  }
}
