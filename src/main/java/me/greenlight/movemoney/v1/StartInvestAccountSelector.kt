/*
 * Chooses the accounts for a move between cash and invest from the loaded sources, then returns a
 * Started state. It finds the wallet account and a destination of the mode's type: the withdraw
 * type in defund modes, the invest type otherwise. If no such destination exists, it returns an
 * error dialog instead. The shared Ref holds the transaction being built, and each mode branch
 * sets its source and destination in place. The final transaction and all accounts are stored on
 * the helper. Except in parent defund mode, the Ref's element must be non-null on entry, or the !!
 * calls throw.
 */
package me.greenlight.movemoney.v1

import kotlin.jvm.internal.Ref
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.movemoney.v1.util.isWallet
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsType

internal class StartInvestAccountSelector(
  private val mode: MoveMoneyMode,
  private val fundCashToInvestTransaction: Ref.ObjectRef<Transaction>,
  private val isSourceFromBundle: Boolean,
  private val helper: MoveMoneyHelper,
  private val transaction: Transaction
) : (List<MoveFundsSource>) -> MoveMoneyState {

  override fun invoke(sources: List<MoveFundsSource>): MoveMoneyState {
    val accounts = sources.map { source -> Account.fromMoveFundsSource(source) }
    val cash = accounts.find { it.isWallet() }
    // Defund modes need the withdraw account, all other modes the invest account.
    val investOrCashWithdraw =
      if (mode == MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE || mode == MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE) MoveFundsType.CASH_TO_WITHDRAW else MoveFundsType.CASH_TO_INVEST
    val destination = accounts.find { it.type == investOrCashWithdraw }
        ?: return MoveMoneyState.ShowDialog(
            "An issue occurred while loading invest account. Please try again later."
        )

    // In child defund mode with a wallet present, the wallet's subtitle is cleared. The wallet is
    // then set as both source and destination on the transaction the Ref holds before the defund
    // branch runs.
    if (destination.type == MoveFundsType.CASH_TO_WITHDRAW &&
        mode == MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE &&
        cash != null
    ) {
      fundCashToInvestTransaction.element = fundCashToInvestTransaction.element!!.apply {
        cash.subtitle = ""
        source = cash
      }
      fundCashToInvestTransaction.element = fundCashToInvestTransaction.element!!.apply {
        cash.subtitle = ""
        this.destination = cash
      }
    }

    when (mode) {
      MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE -> {
        cash?.let {
          fundCashToInvestTransaction.element =
              fundCashToInvestTransaction.element!!.apply { source = it }
        }
        fundCashToInvestTransaction.element =
            fundCashToInvestTransaction.element!!.apply { this.destination = destination }
      }
      MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE -> {
        if (isSourceFromBundle) {
          // A source passed in from the bundle is matched by an account whose tags contain the
          // given transaction's source id. If nothing matches, the source is left unchanged.
          accounts.find { account -> account.tags.contains(transaction.source.id) }?.let {
            fundCashToInvestTransaction.element =
                fundCashToInvestTransaction.element!!.apply { source = it }
          }
        } else cash?.let {
          fundCashToInvestTransaction.element =
              fundCashToInvestTransaction.element!!.apply {
                it.subtitle = ""
                source = it
              }
        }
        fundCashToInvestTransaction.element =
            fundCashToInvestTransaction.element!!.apply { this.destination = destination }
      }
      MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE,
      MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> {
        // Defund starts a fresh transaction from the helper and uses the withdraw account as its
        // source. Only the source is set here.
        fundCashToInvestTransaction.element = helper.startCashToInvestFundingTransaction(true)
        fundCashToInvestTransaction.element = fundCashToInvestTransaction.element!!.apply {
          this.source = destination
        }
      }
      else -> {}
    }

    // The returned state reads the transaction back from the helper, so both hold the same object.
    helper.transaction = fundCashToInvestTransaction.element!!
    helper.accounts = accounts
    return MoveMoneyState.Started(
        mode = mode,
        transaction = helper.transaction
    )
  }
}
