/*
 * Defines the closed set of actions the verify-identity screen can dispatch. They range from
 * navigation and Google Places search events to billing-address updates and the final identity
 * submission.
 */
package me.greenlight.app.refresh.kyc.verifyidentity

import com.google.android.libraries.places.api.model.Place

import me.greenlight.api.v1.model.Address
import me.greenlight.arch.base.BaseAction

sealed class VerifyIdentityAction : BaseAction() {
    object Navigated : VerifyIdentityAction()
    object Noop : VerifyIdentityAction()
    object OpenGooglePlacesSearch : VerifyIdentityAction()
    object GooglePlaceCancel : VerifyIdentityAction()
    object EditAddress : VerifyIdentityAction()
    data class ErrorMessage(val errorMessage: String) : VerifyIdentityAction()
    /**
     * Wraps the place chosen in the Google Places search.
     */
    data class OnGooglePlace(val place: Place) : VerifyIdentityAction()
    object FetchBillingAddress : VerifyIdentityAction()
    /**
     * Accepts a null address, unlike VerifyIdentity, whose address is required.
     */
    data class UpdateAddress(val address: Address?) : VerifyIdentityAction()
    /**
     * Carries every field submitted for identity verification, with only the last four SSN digits
     * included.
     */
    data class VerifyIdentity(val firstName: String,
                              val lastName: String,
                              val address: Address,
                              val dob: String,
                              val ssnLast4: String) : VerifyIdentityAction()
}
