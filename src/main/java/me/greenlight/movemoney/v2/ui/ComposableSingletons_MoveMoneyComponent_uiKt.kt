/*
 * Builds two cached composable lambdas that preview the move-money screen with fixed sample data.
 * lambda_1 calls MoveMoneyComponent with an amount list, a verified bank account and a parent
 * wallet, with every callback left empty. lambda_2 passes lambda_1 to Screen as its content. Both
 * lambdas use the same skip check and optional trace bracketing around their single call.
 */
package me.greenlight.movemoney.v2.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.toImmutableList
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.rememberShakeController
import java.math.BigDecimal

// Composable lambdas backing the MoveMoneyComponent preview.
object ComposableSingletons_MoveMoneyComponent_uiKt {
    /**
     * The key passed to composableLambdaInstance is repeated in traceEventStart, so trace output
     * names this lambda.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1714267567, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1714267567, changed, -1, "me.greenlight.movemoney.v2.ui.ComposableSingletons\$MoveMoneyComponent_uiKt.lambda-1.<anonymous> (MoveMoneyComponent.ui.kt:96)")
            }
            // The amounts are five fixed values plus a Custom entry starting at zero, and the
            // default, Five, is one of them. The bank account allows transfers of 5 to 200 USD
            // with 200 available, and its disabledText cites the 5.00 minimum. The parent wallet's
            // formattedValue mirrors its amount of 200. The two positional nulls fill the
            // parameters that follow parentAccount.
            MoveMoneyComponent(
                modifier = Modifier.fillMaxSize(),
                amounts = listOf(
                    SelectableAmount.Five,
                    SelectableAmount.Ten,
                    SelectableAmount.Fifteen,
                    SelectableAmount.Twenty,
                    SelectableAmount.Fifty,
                    SelectableAmount.Custom(value = BigDecimal.ZERO),
                ).toImmutableList(),
                defaultSelectedAmount = SelectableAmount.Five,
                bankAccount = AccountDTO.BankAccount(
                    accountId = "1",
                    title = "JPMORGAN CHASE SAVINGS",
                    description = "BANK_ACCOUNT",
                    image = ImageDTO.Icon(image = "ic_bank"),
                    subtitle = "JPMORGAN CHASE ****0953",
                    isVerified = true,
                    isTransferable = true,
                    isParentAccount = false,
                    cardNumber = 12345,
                    bankAccountNumberMasked = "****0953",
                    status = "ACTIVE",
                    tag = "Preferred account",
                    availableAmount = AmountDTO(currencyCode = "USD", value = BigDecimal(200.0)),
                    minimumAllowedTransferAmount = AmountDTO(currencyCode = "USD", value = BigDecimal(5.0)),
                    maximumAllowedTransferAmount = AmountDTO(currencyCode = "USD", value = BigDecimal(200.0)),
                    disabledText = "Please enter $5.00 or more",
                ),
                parentAccount = AccountDTO.PrepaidParentAccount(
                    accountId = "2",
                    title = "Parent's Wallet",
                    description = "PARENT_ACCOUNT",
                    image = ImageDTO.Avatar(url = null, firstName = "John", lastName = "Smith"),
                    subtitle = "Parent's Wallet",
                    amount = AmountDTO(currencyCode = "USD", value = BigDecimal(200.0)),
                    formattedValue = "$200.00",
                    walletId = "1173674",
                ),
                null,
                null,
                shakeBankAccountController = rememberShakeController(),
                shakeParentAccountController = rememberShakeController(),
                disclaimer = "Select an account",
                onAccountSelected = {},
                onAmountSelected = {},
                onTransferClick = {},
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previous output instead of rebuilding the sample accounts and the
            // amount list.
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>

    /**
     * The outer preview hands Screen the cached lambda_1 instance itself, so no new content lambda
     * is created on each recomposition.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(836468107, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(836468107, changed, -1, "me.greenlight.movemoney.v2.ui.ComposableSingletons\$MoveMoneyComponent_uiKt.lambda-2.<anonymous> (MoveMoneyComponent.ui.kt:95)")
            }
            // lambda_1 is read from the field each time this body runs rather than being captured
            // when lambda_2 was built, so reassigning lambda_1 changes what Screen shows.
            Screen(
                composable = lambda_1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>
}
