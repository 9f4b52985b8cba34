/*
 * Sealed set of funding actions: a money move tied to a funding request id, debit or ACH
 * verification of a given funding account, or a plain money move.
 */
package me.greenlight.debit.v1.management.architecturerefactor.model

import me.greenlight.platform.refresh.repository.model.FundingAccountItem

sealed class RequiredFundingAction {

    data class MoveMoneyFundingRequest(val fundingRequestId: Int) : RequiredFundingAction()

    data class VerifyDebit(val fundingAccountItem: FundingAccountItem) : RequiredFundingAction()

    data class VerifyACH(val fundingAccountItem: FundingAccountItem) : RequiredFundingAction()

    /**
     * Unlike MoveMoneyFundingRequest, this carries no funding request id.
     */
    object MoveMoney : RequiredFundingAction()

}
