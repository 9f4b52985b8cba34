/*
 * Lists every action the confirm-identity model can receive. These cover progress and navigation
 * signals, screenshot allow or deny toggles, and the SSN info prompt. They also cover Google
 * Places search with its result or cancel, manual address editing, error messages and the identity
 * verification request.
 */
package me.greenlight.app.onboarding.confirmid

import com.google.android.libraries.places.api.model.Place

import java.util.Date

import me.greenlight.api.v1.model.Address
import me.greenlight.arch.base.BaseAction

sealed class ConfirmIdAction : BaseAction() {
    object SetProgress : ConfirmIdAction()
    object Navigated : ConfirmIdAction()
    object Noop : ConfirmIdAction()
    object AllowScreenshots : ConfirmIdAction()
    object DenyScreenshots : ConfirmIdAction()
    object ShowSSNInfo : ConfirmIdAction()
    object OpenGooglePlacesSearch : ConfirmIdAction()
    object EditAddress : ConfirmIdAction()
    data class OnGooglePlace(val place: Place) : ConfirmIdAction()
    object GooglePlaceCancel : ConfirmIdAction()
    data class ErrorMessage(val message: String) : ConfirmIdAction()
    /**
     * Bundles every field collected for verification into one action, so the model receives the
     * address, SSN, birth date and both names together.
     */
    data class VerifyIdentity(
        val address: Address,
        val ssn: String,
        val dateOfBirth: Date,
        val firstName: String,
        val lastName: String
    ) : ConfirmIdAction()
}
