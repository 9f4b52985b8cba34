/*
 * Lists the inputs the identity verification screen sends: singleton objects for signals without
 * data, and data classes for those that carry a name, address, place or message. Because the
 * hierarchy is sealed, a `when` over it can be exhaustive.
 */
package me.greenlight.onboarding.kyc.verifyidentity

import com.google.android.libraries.places.api.model.Place
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.legacy.Address

sealed class VerifyIdentityAction : BaseAction() {
    object OpenGooglePlacesSearch : VerifyIdentityAction()
    object EditAddress : VerifyIdentityAction()
    object Navigated : VerifyIdentityAction()
    object FetchBillingAddress : VerifyIdentityAction()
    object Noop : VerifyIdentityAction()
    object GooglePlaceCancel : VerifyIdentityAction()
    data class ErrorMessage(val errorMessage: String) : VerifyIdentityAction()

    data class VerifyIdentity(
        val firstName: String,
        val lastName: String,
        val address: Address,
        val dob: String,
        val ssnLast4: String
    ) : VerifyIdentityAction()

    data class OnGooglePlace(val place: Place) : VerifyIdentityAction()
    /**
     * The address is nullable here, unlike in VerifyIdentity.
     */
    data class UpdateAddress(val address: Address?) : VerifyIdentityAction()

}
