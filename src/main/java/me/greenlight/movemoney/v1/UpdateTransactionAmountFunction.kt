/*
 * Applies an amount-changing action to the helper's transaction, recalculates balances and emits
 * one state describing the change. The action must implement MoveMoneyHelperCarrier; otherwise the
 * cast throws ClassCastException before the when is reached. Amounts are held as strings without a
 * leading dollar sign, and "0" stands for no amount.
 */
package me.greenlight.movemoney.v1

import com.drameza.ui.view.cannedamounts.CannedAmount

import io.reactivex.Flowable

import me.greenlight.movemoney.v1.MoveMoneyState.CannedAmountClicked
import me.greenlight.movemoney.v1.MoveMoneyState.DialPadConfirmClicked
import me.greenlight.movemoney.v1.MoveMoneyState.DialPadDismissed
import me.greenlight.movemoney.v1.MoveMoneyState.DialPadStarted
import me.greenlight.movemoney.v1.MoveMoneyState.Noop

import org.reactivestreams.Publisher

internal object UpdateTransactionAmountFunction : (MoveMoneyAction) -> Publisher<out MoveMoneyState> {

    override fun invoke(it: MoveMoneyAction): Publisher<out MoveMoneyState> {
        val helper = (it as MoveMoneyAction.MoveMoneyHelperCarrier).helper
        val transaction = helper.transaction


        return when (it) {
            is MoveMoneyAction.ClickCannedAmount -> {
                // EMPTY leaves the transaction untouched and skips recalculation.
                if (it.amount == CannedAmount.EMPTY) {
                    return Flowable.just(Noop)
                }
                // OTHER resets the amount to "0"; every other canned value is stored through
                // toString().
                transaction.amount =
                    if (it.amount != CannedAmount.OTHER) it.amount.toString() else "0"

                helper.calculateBalances(
                    transaction.source,
                    transaction.destination,
                    transaction.amount
                )

                Flowable.just(CannedAmountClicked(it.amount, transaction))
            }
            is MoveMoneyAction.DialPadStart -> {
                // Opening the dial pad clears any earlier amount before balances are recalculated.
                transaction.amount = "0"

                helper.calculateBalances(
                    transaction.source,
                    transaction.destination,
                    transaction.amount
                )

                Flowable.just(DialPadStarted(transaction))
            }
            is MoveMoneyAction.ClickDialPadConfirm -> {
                // Only one leading "$" is removed, e.g. "$12.50" is stored as "12.50".
                transaction.amount = it.amount.removePrefix("$")

                helper.calculateBalances(
                    transaction.source,
                    transaction.destination,
                    transaction.amount
                )

                // The flag is false only when the stored string is exactly "0"; "5" gives true.
                Flowable.just(DialPadConfirmClicked(transaction, transaction.amount != "0"))
            }
            is MoveMoneyAction.DismissDialPad -> {
                val amount = it.amount.removePrefix("$")

                // A bare "$" leaves an empty string after removePrefix, which is stored as "0"
                // instead.
                transaction.amount = if (amount.isEmpty()) {
                    "0"
                } else {
                    amount
                }

                helper.calculateBalances(
                    transaction.source,
                    transaction.destination,
                    transaction.amount
                )

                Flowable.just(DialPadDismissed(transaction))
            }

            else -> {
                Flowable.just(Noop)
            }
        }
    }
}
