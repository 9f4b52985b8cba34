/*
 * Sets up a parent wallet transfer from the loaded sources: the highest-priority debit or ACH
 * account becomes the preselected source, and the wallet becomes the locked destination. It stores
 * the accounts and the transaction on the shared helper. It then emits Started, followed by the
 * instant-fund check and the funding-account verification, in that order.
 */
package me.greenlight.movemoney.v1

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.util.isWallet
import me.greenlight.movemoney.v1.util.prioritySort
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsType

class StartFromSources(
    private val helper: MoveMoneyHelper,
    private val parentWalletTransaction: Transaction,
    private val mode: MoveMoneyMode,
    private val useCase: MoveMoneyUseCaseImpl
): (List<MoveFundsSource>) -> Publisher<out MoveMoneyState> {
    override fun invoke(sources: List<MoveFundsSource>): Publisher<out MoveMoneyState> {
        val accounts = sources.map { Account.fromMoveFundsSource(it) }
        val walletAccount = accounts.firstOrNull { it.isWallet() }
        val userAccounts = accounts.filter {
            it.type == MoveFundsType.DEBIT ||
                    it.type == MoveFundsType.ACH
        }
        // If no debit or ACH account exists, the transaction keeps whatever source it already had.
        val priorityAccount = userAccounts.prioritySort().firstOrNull()
        helper.accounts = accounts
        priorityAccount?.also {
            it.isPreselected = true
            parentWalletTransaction.source = it
        }
        walletAccount?.also {
            it.isLockedAccount = true
            parentWalletTransaction.destination = it
        }
        // This must happen before the calls below, which read helper.transaction and its source
        // id.
        helper.transaction = parentWalletTransaction
        return Flowable.just<MoveMoneyState>(MoveMoneyState.Started(mode, helper.transaction))
            .concatWith(useCase.getInstantFundState(helper))
            .concatWith(useCase.verifyFundingAccount(helper.transaction.source.id))
    }

}
