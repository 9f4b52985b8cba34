/*
 * Builds the start state for cash-to-invest moves. It finds the wallet and, depending on mode,
 * either the CASH_TO_WITHDRAW or the CASH_TO_INVEST account among the mapped sources. If that
 * account is missing, it returns a dialog state and leaves the helper untouched. Otherwise it
 * fills or replaces the transaction held in the shared Ref.ObjectRef, so the caller sees the new
 * element, then writes that transaction and the accounts to the helper and returns Started.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import kotlin.Unit
import kotlin.jvm.internal.Ref
import me.greenlight.Env
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsSource
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsType
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.util.MoveMoneyHelper
import me.greenlight.app.refresh.movemoney.util.isWallet

/** Maps sources to accounts and sets up the cash-to-invest transaction for the current mode. */
internal class StartSourcesStateMapper(
    private val mode: MoveMoneyMode,
    private val helper: MoveMoneyHelper,
    private val fundCashToInvestTransaction: Ref.ObjectRef<Transaction>
) : Function<List<MoveFundsSource>, MoveMoneyState> {

    override fun apply(sources: List<MoveFundsSource>): MoveMoneyState {
        val validSources = sources.map { Account.fromMoveFundsSource(it) }
        val spendAnywhere = validSources.firstOrNull { it.isWallet() }
        // The two defund modes look for the withdraw account; every other mode, including modes
        // that are not cash modes, looks for CASH_TO_INVEST.
        val cashToInvestAccount = when (mode) {
            MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE, MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> {
                validSources.firstOrNull { it.type == MoveFundsType.CASH_TO_WITHDRAW }
            }
            else -> {
                validSources.firstOrNull { it.type == MoveFundsType.CASH_TO_INVEST }
            }
        }

        return when {
            cashToInvestAccount == null -> {
                MoveMoneyState.ShowDialog(when(Env.isProduction()) {
                    false -> {
                        // The account list is logged only outside production, before the message
                        // text is built.
                        helper.logAccountList(validSources)
                        "Staging and Dev message " +
                                "\n=========" +
                                "\nMove Funds Source Successfully return, but C2I did not return" +
                                "\n===========" +
                                "\n${Unit}"
                    }
                    else -> "An issue occurred while loading invest account. Please try again later."
                })

            }
            else -> {
                // The type is CASH_TO_WITHDRAW only in the two defund modes, since only they
                // search for it.
                when (cashToInvestAccount.type) {
                    MoveFundsType.CASH_TO_WITHDRAW -> {
                        // This writes to the current element, which the CHILD_DEFUND branch below
                        // then replaces; the cleared wallet subtitle stays on the Account itself.
                        if (mode == MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE) {
                            spendAnywhere?.let {
                                (fundCashToInvestTransaction.element).apply {
                                    spendAnywhere.subtitle = ""
                                    source = spendAnywhere
                                    destination = spendAnywhere
                                }
                            }
                        }
                    }
                    else -> Unit //do nothing
                }

                when(mode) {
                    MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE -> {
                        // Without a wallet, the source keeps whatever the passed-in transaction
                        // already had.
                        spendAnywhere?.apply { (fundCashToInvestTransaction.element).source = this }
                        (fundCashToInvestTransaction.element).destination = cashToInvestAccount
                    }
                    MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE -> {
                        // Defund modes start a new transaction from the helper, replacing the
                        // element the caller passed in, with the cash account as source.
                        fundCashToInvestTransaction.element = helper.startCashToInvestFundingTransaction(true)
                        (fundCashToInvestTransaction.element).source = cashToInvestAccount
                    }
                    MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE -> {
                        spendAnywhere?.apply {
                            fundCashToInvestTransaction.element.apply {
                                spendAnywhere.subtitle = ""
                                this.source = spendAnywhere
                            }
                        }
                        (fundCashToInvestTransaction.element).destination = cashToInvestAccount
                    }
                    MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> {
                        // As with the parent defund case, a new transaction replaces the element.
                        fundCashToInvestTransaction.element = helper.startCashToInvestFundingTransaction(true)
                        (fundCashToInvestTransaction.element).source = cashToInvestAccount
                    }
                    else -> Unit // Do nothing
                }

                // Accounts are set only on success; any other mode arrives here with the element
                // unchanged.
                helper.transaction = fundCashToInvestTransaction.element
                helper.accounts = validSources
                return MoveMoneyState.Started(
                    mode,
                    helper.transaction
                )
            }
        }
    }
}
