/*
 * Treats any failure while checking funding sources as not having only an unverified source, with
 * no pending verification info.
 */
package me.greenlight.debit.v1.management.managecardhub

internal object HasUnverifiedFundingSourcesErrorMapper :
    (Throwable) -> CardsState.HasUnverifiedFundingSourceChecked {
    override fun invoke(it: Throwable): CardsState.HasUnverifiedFundingSourceChecked {
        return CardsState.HasUnverifiedFundingSourceChecked(
            hasOnlyUnverifiedFundingSource = false,
            pendingVerificationInfo = null
        )
    }
}
