/*
 * On error, reports a balance that is not zero and -1 as the funding request id, the same value
 * the mapper uses when no id applies.
 */
package me.greenlight.debit.v1.management.managecardhub

internal object SpendingBalanceErrorMapper : (Throwable) -> CardsState.SpendingBalanceChecked {
    override fun invoke(it: Throwable) =
        CardsState.SpendingBalanceChecked(balanceIsZero = false, existingFundingRequestId = -1)
}
