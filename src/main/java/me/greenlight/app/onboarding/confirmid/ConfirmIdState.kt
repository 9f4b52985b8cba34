/*
 * Lists every state the confirm-ID flow can emit, each either a singleton object or a data class
 * carrying a payload. The ConfirmIdUseCase handlers return Flowables of these states. Outcomes of
 * identity verification are grouped under OnVerifyIdentity, so a consumer can match that whole
 * group or one specific result.
 */
package me.greenlight.app.onboarding.confirmid

import me.greenlight.api.next.data.api.v1.response.VerifyIdentityKBAQuestion
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseState
import me.greenlight.google.place.model.Result

sealed class ConfirmIdState : BaseState() {

    // region DEFAULT
    object Navigated : ConfirmIdState()

    object Noop : ConfirmIdState()

    object SetProgress : ConfirmIdState()
    // endregion

    // region CALLBACK
    object AllowScreenshots : ConfirmIdState()

    object DenyScreenshots : ConfirmIdState()

    data class ErrorMessage(
            val message : String
    ) : ConfirmIdState()

    object ShowSSNInfo : ConfirmIdState()

    /**
     * This class is open rather than sealed, so a `when` over its nested results needs an else
     * branch to be exhaustive.
     */
    open class OnVerifyIdentity : ConfirmIdState() {
        object Loading : OnVerifyIdentity()
        object Fail : OnVerifyIdentity()
        data class Success(
                val user : User,
                val address : Address
        ) : OnVerifyIdentity()
        /**
         * Unlike Success, this state carries no user or address, only the questions, a nullable
         * idNumber and ssnLast4.
         */
        data class Partial(
                val questions: List<VerifyIdentityKBAQuestion>,
                val idNumber: String?,
                val ssnLast4: String
        ) : OnVerifyIdentity()
        data class SuccessWithError(
                val user : User,
                val address : Address,
                val message : String
        ) : OnVerifyIdentity()
        data class Error(
                val message : String
        ) : OnVerifyIdentity()
    }
    // endregion

    object OpenGooglePlacesSearch : ConfirmIdState()

    data class OnGooglePlace(
            val result : Result
    ) : ConfirmIdState()

    object GooglePlaceCancel : ConfirmIdState()

    object OnGooglePlaceError : ConfirmIdState()

    object EditAddress : ConfirmIdState()
}
