package me.greenlight.debit.v1.management.architecturerefactor.model

import me.greenlight.platform.core.data.funding.PendingVerificationInfo

/**
 * A Sealed class representing the specific types of funding issues the parent could encounter in the app
 */
sealed class RequiredFunding {

    /**
     * The verification info is nullable, so an unverified source can arrive without pending
     * verification details.
     */
    data class UnverifiedFundingSource(val pendingVerificationInfo: PendingVerificationInfo?) :
        RequiredFunding()

    data class ChildSpendingBalanceAtZero(val existingFundingRequestId: Int) : RequiredFunding()

}
