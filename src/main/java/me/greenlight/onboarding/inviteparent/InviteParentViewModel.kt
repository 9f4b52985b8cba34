/*
 * Backs the invite-parent screen by reacting to user actions, either copying names or a phone
 * number into the view state or emitting side effects for the view to act on. A send click shows
 * progress, disables the button and clears errors, then validates the input. Only valid input
 * reaches the registration repository. Every path that ends the attempt (failed validation,
 * request success or request error) hides the progress and re-enables the button. The request
 * subscription is added to the base class's composite disposable.
 */
package me.greenlight.onboarding.inviteparent

import javax.inject.Inject
import me.greenlight.common.utils.StringUtils
import me.greenlight.common.utils.Validator
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.repository.RegistrationRepository

class InviteParentViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val registrationRepository: RegistrationRepository
) :
    MVIViewModel<InviteParentUserAction, InviteParentViewState, InviteParentSideEffect>(
        InviteParentViewState(),
        schedulersProvider
    ) {
    override fun handleUserAction(
        action: InviteParentUserAction,
        currentState: InviteParentViewState
    ) {
        when (action) {
            is InviteParentUserAction.ClickSendButton -> {
                // These three effects are emitted before validation, so each click starts with
                // errors cleared. If the input is invalid, the else branch undoes the progress and
                // button changes at once. If it is valid, sendRequest's callbacks undo them.
                emitSideEffect(InviteParentSideEffect.ShowLoadingProgress)
                emitSideEffect(InviteParentSideEffect.DisableSendButton)
                emitSideEffect(InviteParentSideEffect.ClearErrors)
                if (validateInputAndReturnIsValid(action)) {
                    sendRequest(action)
                } else {
                    emitSideEffect(InviteParentSideEffect.HideLoadingProgress)
                    emitSideEffect(InviteParentSideEffect.EnableSendButton)
                }
            }
            is InviteParentUserAction.PickContact -> {
                // A null contact produces the not-found error message. A contact whose phone
                // number is null sets the state's phone number to an empty string.
                action.contact?.let {
                    updateState {
                        copy(phoneNumber = it.phoneNumber.orEmpty())
                    }
                } ?: emitSideEffect(InviteParentSideEffect.ShowErrorMessage(R.string.onboarding_invite_parent_contact_not_found_error))
            }
            is InviteParentUserAction.PickFromContact -> {
                // When permission is missing, no effect is emitted and the contacts picker is not
                // opened.
                if (action.hasPermission) {
                    emitSideEffect(InviteParentSideEffect.OpenContacts)
                }
            }
            is InviteParentUserAction.ViewScreen -> {
                val user = action.user
                // A null user leaves the state unchanged, and a null first or last name is stored
                // as an empty string.
                user?.let {
                    updateState {
                        copy(
                            firstName = it.firstName.orEmpty(),
                            lastName = it.lastName.orEmpty()
                        )
                    }
                }
            }
        }
    }

    /**
     * Both callbacks hide the progress and re-enable the button before reporting, so the button is
     * restored whatever the outcome. Success passes the response's user to the view, and failure
     * goes to emitError.
     */
    private fun sendRequest(action: InviteParentUserAction.ClickSendButton) {
        // Remaining request parameters keep their defaults
        val disposable = registrationRepository
            .parent(
                action.parentPhoneNumber,
                action.childFirstName,
                action.childLastName,
                action.personalMessage
            )
            .subscribe(
                {
                    emitSideEffect(InviteParentSideEffect.HideLoadingProgress)
                    emitSideEffect(InviteParentSideEffect.EnableSendButton)
                    emitSideEffect(InviteParentSideEffect.SendRequestSuccess(it.user))
                },
                {
                    emitSideEffect(InviteParentSideEffect.HideLoadingProgress)
                    emitSideEffect(InviteParentSideEffect.EnableSendButton)
                    emitError(it)
                }
            )
        disposable.addToCompositeDisposable()
    }

    /**
     * The phone checks form an else-if chain, so at most one phone error is shown, in the order
     * empty, too short, then invalid format. The two name checks run independently of it, so every
     * failing field gets its error and focus request in one pass, and several focus requests can
     * be emitted in one call.
     */
    private fun validateInputAndReturnIsValid(action: InviteParentUserAction.ClickSendButton): Boolean {
        var isValid = true
        if (action.parentPhoneNumber.isEmpty()) {
            isValid = false
            emitSideEffect(InviteParentSideEffect.ShowPhoneNumberError(R.string.onboarding_invite_parent_error_phone_required))
            emitSideEffect(InviteParentSideEffect.RequestPhoneNumberFocus)
        } else if (StringUtils.stripNonNumber(action.parentPhoneNumber).orEmpty().length < PHONE_LENGTH) {
            isValid = false
            emitSideEffect(InviteParentSideEffect.ShowPhoneNumberError(R.string.onboarding_login_error_short_phone))
            emitSideEffect(InviteParentSideEffect.RequestPhoneNumberFocus)
        } else if (!Validator.isValidPhone(action.parentPhoneNumber)) {
            isValid = false
            emitSideEffect(InviteParentSideEffect.ShowPhoneNumberError(R.string.onboarding_invite_parent_error_phone_invalid))
            emitSideEffect(InviteParentSideEffect.RequestPhoneNumberFocus)
        }
        if (action.childFirstName.isEmpty()) {
            isValid = false
            emitSideEffect(InviteParentSideEffect.ShowFirstNameError)
            emitSideEffect(InviteParentSideEffect.RequestFirstNameFocus)
        }
        if (action.childLastName.isEmpty()) {
            isValid = false
            emitSideEffect(InviteParentSideEffect.ShowLastNameError)
            emitSideEffect(InviteParentSideEffect.RequestLastNameFocus)
        }
        return isValid
    }

    companion object {
        private const val PHONE_LENGTH = 10
    }
}
