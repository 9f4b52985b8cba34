/*
 * Lists the results the funding use case can emit for the reducer to fold into the UI model; being
 * sealed, the reducer must handle each one.
 */
package me.greenlight.app.onboarding.bankaccountfunding

import me.greenlight.api.next.data.api.v1.response.BankAccountCreateResponse
import me.greenlight.arch.base.BaseState

sealed class BankAccountFundingState : BaseState() {
    sealed class BankName : BankAccountFundingState() {
        data class Success(val name: String) : BankName()
        /**
         * Unlike AddAchAccount.Failure, this error may be null.
         */
        data class Failure(val error: Throwable?) : BankName()
    }

    sealed class AddAchAccount : BankAccountFundingState() {
        data class Success(val response: BankAccountCreateResponse, val verificationNeeded: Boolean) : AddAchAccount()
        data class Failure(val error: Throwable) : AddAchAccount()
    }

    object SetProgress : BankAccountFundingState()
    object UpdateUser : BankAccountFundingState()
    object Navigated : BankAccountFundingState()
    object Noop : BankAccountFundingState()
}
