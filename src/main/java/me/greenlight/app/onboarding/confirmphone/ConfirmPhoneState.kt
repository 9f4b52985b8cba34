/*
 * Lists the outcomes the confirm-phone flow can emit: whether the access request succeeded or
 * failed, which screen opened next, and the Navigated and Noop markers. Because the hierarchy is
 * sealed, the reducer can match every case exhaustively.
 */
package me.greenlight.app.onboarding.confirmphone

import me.greenlight.api.next.data.api.v1.response.PhoneCheckCreateResponse
import me.greenlight.arch.base.BaseState

sealed class ConfirmPhoneState : BaseState() {
    /**
     * Success keeps the phone-check response and Error keeps the thrown cause.
     */
    sealed class RequestedAccess : ConfirmPhoneState() {
        data class Success(
            val phoneCheckResponse: PhoneCheckCreateResponse
        ) : RequestedAccess()

        data class Error(val t: Throwable) : RequestedAccess()
    }

    data class ValidateOpened(
        val phoneNumber: String?
    ) : ConfirmPhoneState()
    data class ConfirmRoleOpened(
        val phoneNumber: String?
    ) : ConfirmPhoneState()
    object LoginOpened : ConfirmPhoneState()
    object LoginOpenedWithoutPhoneNumber : ConfirmPhoneState()

    object Navigated : ConfirmPhoneState()
    object Noop : ConfirmPhoneState()
}
