/*
 * Defines the closed set of states the verify-identity flow can emit, covering navigation, errors,
 * address entry via Google Places lookup, and the outcome of a verification request. Because the
 * hierarchy is sealed, a `when` over these states can be checked for exhaustiveness.
 */
package me.greenlight.app.refresh.kyc.verifyidentity

import me.greenlight.api.next.data.api.v1.response.VerifyIdentityKBAQuestion
import me.greenlight.api.v1.model.Address
import me.greenlight.arch.base.BaseState
import me.greenlight.google.place.model.Result

sealed class VerifyIdentityState : BaseState() {
    object Navigated : VerifyIdentityState()
    object Noop : VerifyIdentityState()

    object GenericError : VerifyIdentityState()
    data class Error(val throwable: Throwable) : VerifyIdentityState()

    object OpenGooglePlacesSearch : VerifyIdentityState()
    object EditAddress : VerifyIdentityState()

    data class OnGooglePlace(val result: Result) : VerifyIdentityState()
    object OnGooglePlaceError : VerifyIdentityState()
    object GooglePlaceCancel : VerifyIdentityState()

    data class ErrorMessage(val message: String) : VerifyIdentityState()

    /**
     * Nested sealed group for the verification request's progress and results, kept apart from the
     * screen and address states.
     */
    sealed class VerifyIdentity : VerifyIdentityState() {
        object Loading : VerifyIdentity()
        object Success : VerifyIdentity()
        data class SuccessWithError(val message: String) : VerifyIdentity()
        /**
         * Carries the questions to ask next along with the identity values; idNumber may be null,
         * ssnLast4 may not.
         */
        data class Partial(val questions: List<VerifyIdentityKBAQuestion>, val idNumber: String?, val ssnLast4: String) : VerifyIdentity()
        object Fail : VerifyIdentity()
        data class Error(val message: String) : VerifyIdentity()
    }

    data class UpdateAddress(val address: Address?) : VerifyIdentityState()
}
