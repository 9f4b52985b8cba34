package me.greenlight.onboarding.deactivated

import me.greenlight.onboarding.deactivated.confirmaddress.model.IdentityConfirmAddressModel
import me.greenlight.onboarding.deactivated.identityvalidation.IdentityVerificationFields
import me.greenlight.onboarding.deactivated.identityvalidation.model.IdentityVerificationModel
import me.greenlight.platform.arch.legacy.base.BaseState

/**
 * Sealed class representing the states/partial-states that may result from
 * the interactions on the Account Deactivated screen.
 */
sealed class AccountDeactivatedState : BaseState() {

    /**
     * State representing when the Activity is started.
     */
    object Started : AccountDeactivatedState()

    /**
     * State representing when there is APP NoOp.
     */
    object Noop : AccountDeactivatedState()

    /**
     * A simple object that represents a reactivated account
     */
    object AccountReactivated : AccountDeactivatedState()

    /**
     * Represents the state when the "Back" button is clicked on the Account Deactivated
     * screen.
     */
    object BackButtonClicked : AccountDeactivatedState()

    /**
     * Represents the state when the user has navigated to another screen
     * from the Account Deactivated Screen.
     */
    object Navigated : AccountDeactivatedState()

    /**
     * Represents the state when the contact support screen has been shown.
     */
    object ContactSupportShowed : AccountDeactivatedState()

    /**
     * Represents the state when the identity verification screen has been opened.
     */
    object IdentityVerificationOpened : AccountDeactivatedState()

    /**
     * Represents the state when the view your tax documents screen has been opened.
     */
    object ViewYourTaxDocumentsOpened : AccountDeactivatedState()

    /**
     * Represents the states that associate with the "Next" button click
     * of the user on the Identity Verification screen.
     */
    sealed class NextClicked : AccountDeactivatedState() {
        /**
         * Represents a successful field validation.
         */
        data class FieldsDataValidated(val validatedIdentityVerificationModel: IdentityVerificationModel)
            : NextClicked()

        /**
         * Represents an unsuccessful field data validation.
         */
        data class FieldsDataInvalid(val listOfInvalidFields: List<IdentityVerificationFields>) : NextClicked()
    }

    /**
     * State representing a confirmation of address in Account Deactivate screen
     */
    data class ConfirmAddress(val model: IdentityConfirmAddressModel) : AccountDeactivatedState()

    /**
     * State representing a google places search error in Account Deactivate screen
     */
    object OnGooglePlaceError : AccountDeactivatedState()

    /**
     * State representing an edit of address in Account Deactivate screen with pre-filled values
     */
    data class EditAddress(val model: IdentityConfirmAddressModel) : AccountDeactivatedState()

    /**
     * State representing a cancelled address in Account Deactivate screen
     */
    object CancelAddress : AccountDeactivatedState()

    /**
     * State representing open google places search for suggestion in Account Deactivate screen
     */
    object OpenGooglePlacesSearch : AccountDeactivatedState()

    /**
     * State representing google places search result in Account Deactivate screen
     */
    data class OnGooglePlace(val placeId: String) : AccountDeactivatedState()

    /**
     * State representing a successful google places search initiated details result in Account Deactivate screen
     */
    data class GooglePlaceDetailsResult(val model: IdentityConfirmAddressModel) : AccountDeactivatedState()

    /**
     * State representing cancel google places search result in Account Deactivate screen
     */
    object GooglePlaceCancel : AccountDeactivatedState()

    /**
     * State representing an on error in Account Deactivate screen
     */
    data class Error(val t: Throwable) : AccountDeactivatedState()

    /**
     * State representing an bad address in Account Deactivate screen
     */
    data class BadAddressError(val t: Throwable) : AccountDeactivatedState()

    /**
     * State representing error message in Account Deactivate screen
     */
    data class ErrorMessage(val message: String) : AccountDeactivatedState()
}
