/*
 * Holds six fixed composable lambdas that draw AccountCard in three sample states: a linked bank
 * account with balances, no account at all, and a savings account with an error message. Each
 * odd-numbered lambda builds the card, and the even-numbered lambda after it draws that card
 * inside a Surface colored with the theme's screen surface. Every onClick is empty, so tapping a
 * card does nothing.
 */
package me.greenlight.movemoney.ui

import androidx.compose.runtime.Composable
import java.math.BigDecimal
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object `ComposableSingletons$AccountCard_uiKt` {
  /**
   * Bank-account state: placeholder and error are both empty strings, so only the account data
   * vary here. Available and current balance are both 200, and the 5.00 minimum matches the amount
   * in the warning text.
   */
  val lambda_1: @Composable () -> Unit = {
    AccountCard(
      header = "From",
      account = AccountDTO.BankAccount(
        id = "1",
        name = "JPMORGAN CHASE SAVINGS",
        bankAccountNumber = 12345,
        linkedAccountType = "BANK_ACCOUNT",
        image = ImageDTO.Icon("ic_bank"),
        accountLabel = "JPMORGAN CHASE ****0953",
        isEligibleForDebitTransfer = true,
        isEligibleForFastDebitTransfer = true,
        isEligibleForTransfersThroughProvider = false,
        last4DigitsOfBankAccountNumber = "****0953",
        status = "ACTIVE",
        preferredDuringWithdrawText = "Preferred account",
        availableBalance = AmountDTO(currencyCode = "USD", raw = BigDecimal(200.00)),
        currentBalance = AmountDTO(currencyCode = "USD", raw = BigDecimal(200.00)),
        minTransferAllowed = AmountDTO(currencyCode = "USD", raw = BigDecimal(5.00)),
        warningText = "Please enter $5.00 or more",
      ),
      placeHolder = "",
      error = "",
      shakeController = rememberShakeController(),
      onClick = {},
    )
  }

  /**
   * lambda_1 is read when this lambda runs, not when the object is built, so its position in the
   * object does not affect the call.
   */
  val lambda_2: @Composable () -> Unit = {
    Surface(
      color = GLUiTheme.colors.screenSurface,
    ) {
      lambda_1()
    }
  }

  /**
   * Only sample that passes a null account; it is also the only one with a non-empty placeholder,
   * "Select balance".
   */
  val lambda_3: @Composable () -> Unit = {
    AccountCard(
      header = "From",
      account = null,
      placeHolder = "Select balance",
      error = "",
      shakeController = rememberShakeController(),
      onClick = {},
    )
  }

  val lambda_4: @Composable () -> Unit = {
    Surface(
      color = GLUiTheme.colors.screenSurface,
    ) {
      lambda_3()
    }
  }

  /**
   * Savings state: available balance 25.00 is paired with the error "Insufficient funds". The
   * avatar gets null as its first argument and only name parts.
   */
  val lambda_5: @Composable () -> Unit = {
    AccountCard(
      header = "From",
      account = AccountDTO.Savings(
        id = "savings_account_id",
        name = "Test's General Savings",
        linkedAccountType = "SAVINGS",
        image = ImageDTO.Avatar(null, name = "John", lastName = "Doe"),
        accountLabel = "General Savings",
        availableBalance = AmountDTO(currencyCode = "USD", raw = BigDecimal("25.00")),
        availableBalanceText = "$25.00",
        isEligibleForTransferFrom = true,
        supportId = "1939729",
      ),
      placeHolder = "",
      error = "Insufficient funds",
      shakeController = rememberShakeController(),
      onClick = {},
    )
  }

  /**
   * Shows the error state on the same screen-surface background as the other two states.
   */
  val lambda_6: @Composable () -> Unit = {
    Surface(
      color = GLUiTheme.colors.screenSurface,
    ) {
      lambda_5()
    }
  }
}
