/*
 * Builds the credit card summary state from the fetched velocity control, account summary and
 * card, replacing the incoming state outright. The constructor captures these inputs and the view
 * model. Invoke formats each amount as US currency and reads the available-credit visibility flag
 * from the view model's cache.
 */
package me.greenlight.credit.home

import java.math.BigDecimal

import kotlin.jvm.internal.Lambda

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.account.CreditVelocityControl
import me.greenlight.platform.core.data.credit.card.CreditCardResponse

internal class CreditHomeViewModelOnAccountSummaryFetched1(
  velocityControl: CreditVelocityControl?,
  accountSummary: CreditAccountSummaryResponse,
  creditCard: CreditCardResponse,
  viewModel: CreditHomeViewModel,
) : Lambda<CreditHomeViewState>(1), Function1<CreditHomeViewState, CreditHomeViewState> {
  private val velocityControl: CreditVelocityControl?

  private val accountSummary: CreditAccountSummaryResponse

  private val creditCard: CreditCardResponse

  private val viewModel: CreditHomeViewModel

  init {
    this.velocityControl = velocityControl
    this.accountSummary = accountSummary
    this.creditCard = creditCard
    this.viewModel = viewModel
  }

  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState {
    val balance = velocityControl?.balance
    // The balance goes through its string form into a BigDecimal before formatting, so the
    // formatter always receives a BigDecimal whatever numeric type the balance has.
    val velocityBalance = balance?.toString()?.let {
      val value = BigDecimal(it.toString())
      value.formatToUSCurrency()
    }
    // Falls back to the account's current balance when there is no velocity control
    val currentBalance = velocityBalance ?:
        BigDecimal(accountSummary.currentBalance.toString()).formatToUSCurrency()
    val cardHeader = accountSummary.cardHeader
    // A card without last four digits gets an empty string rather than null.
    val cardNumber = creditCard.lastFour ?: ""
    val availableCredit =
        BigDecimal(accountSummary.availableCredit.toString()).formatToUSCurrency()
    // Read when invoke runs, not when this update is created, so the flag reflects the cache at
    // that moment.
    val showAvailable = viewModel.creditAccountDataCache.isShowAvailableCreditOn()
    return CreditHomeViewState.CreditCardViewState(cardHeader, currentBalance, availableCredit,
        cardNumber, showAvailable)
  }
}
