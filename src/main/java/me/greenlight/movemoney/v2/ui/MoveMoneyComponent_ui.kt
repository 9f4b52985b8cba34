/*
 * Lays out the amount and account-selection body of a move-money screen as one stateless
 * composable. The caller owns every selection, error and shake controller and gets taps back
 * through callbacks. The same unselectedBalanceText fills both account cards when no account is
 * chosen.
 */
package me.greenlight.movemoney.v2.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.movemoney.R
import me.greenlight.movemoney.ui.AccountCard
import me.greenlight.movemoney.ui.amountgrid.AmountSelectorGrid
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.util.UiMessage

/**
 * Passing null for onSourceClicked or onDestinationClicked hands null to that AccountCard's
 * onCardClicked. A null error message gives a null errorLabel, because value() is only called
 * through ?. on a non-null message.
 */
@Composable
fun MoveMoneyComponent(
    modifier: Modifier,
    amounts: ImmutableList<SelectableAmount>,
    selectedAmount: SelectableAmount?,
    selectedSourceAccount: AccountDTO?,
    selectedDestinationAccount: AccountDTO?,
    sourceAccountError: UiMessage?,
    destinationAccountError: UiMessage?,
    sourceShakeController: ShakeController,
    destinationShakeController: ShakeController,
    unselectedBalanceText: String,
    onAmountClicked: (SelectableAmount) -> Unit,
    onSourceClicked: (() -> Unit)?,
    onDestinationClicked: (() -> Unit)?,
) {
    // Children stack top to bottom, start-aligned, in this order: medium gap, amount grid, large
    // gap, source card, medium gap, destination card. Each card pairs its own error and shake
    // controller, so source and destination errors can be shown and shaken separately.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Spacer
        Element.Space.Vertical.Md()

        // Amounts
        AmountSelectorGrid(
            amounts = amounts,
            selectedAmount = selectedAmount,
            onAmountClicked = onAmountClicked,
        )

        // Spacer
        Element.Space.Vertical.Lg()

        // From
        AccountCard(
            label = stringResource(id = R.string.money_move_from_label),
            errorLabel = sourceAccountError?.value(),
            account = selectedSourceAccount,
            noAccountText = unselectedBalanceText,
            errorShakeController = sourceShakeController,
            onCardClicked = onSourceClicked,
        )

        // Spacer
        Element.Space.Vertical.Md()

        // To
        AccountCard(
            label = stringResource(id = R.string.money_move_to_label),
            errorLabel = destinationAccountError?.value(),
            account = selectedDestinationAccount,
            noAccountText = unselectedBalanceText,
            errorShakeController = destinationShakeController,
            onCardClicked = onDestinationClicked,
        )
    }
}

@Composable
@Preview(showBackground = true)
@Preview(showBackground = true, locale = "ar")
@Preview(showBackground = true, locale = "es")
@Preview(showBackground = true, locale = "zh")
@Preview(showBackground = true, locale = "hi")
@PreviewScreenSizes
private fun MoveMoneyContentPreview() {
    GLUiTheme {
    }
}
