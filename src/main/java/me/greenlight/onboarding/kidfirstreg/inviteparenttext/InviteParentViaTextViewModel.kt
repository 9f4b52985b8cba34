/*
 * Holds and validates an invite form with a parent phone number and a child's first and last name,
 * then submits it as a parent invite. Each input action copies its value into the state and
 * recomputes whether the call-to-action is enabled. SubmitForm sends the current state through the
 * registration repository, logs an analytics event and emits a success side effect, or emits an
 * error on failure.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparenttext

import javax.inject.Inject
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.repository.RegistrationRepository

class InviteParentViaTextViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val registrationRepository: RegistrationRepository
) : MVIViewModel<
    InviteParentViaTextAction,
    InviteParentViaTextViewState,
    InviteParentViaTextSideEffect
    >(
    InviteParentViaTextViewState.INITIAL_STATE,
    schedulersProvider
) {

    // SubmitForm reads currentState, so it submits the values last stored by the three input
    // actions.
    override fun handleUserAction(action: InviteParentViaTextAction, currentState: InviteParentViaTextViewState) {
        when (action) {
            is InviteParentViaTextAction.OnStart -> onStart()
            is InviteParentViaTextAction.ValidateParentPhoneInput -> {
                // Validity is checked on the copy that already holds the new input; checking the
                // old state would lag one input behind.
                updateState {
                    copy(
                        parentPhoneNumber = action.phoneInput
                    ).let { newState -> newState.copy(isCtaEnabled = newState.isFormValid()) }
                }
            }
            is InviteParentViaTextAction.ValidateFirstNameInput -> {
                // Same pattern as the phone input: store the value, then recompute isCtaEnabled
                // from the updated copy.
                updateState {
                    copy(
                        childFirstName = action.firstName
                    ).let { newState -> newState.copy(isCtaEnabled = newState.isFormValid()) }
                }
            }
            is InviteParentViaTextAction.ValidateLastNameInput -> {
                updateState {
                    copy(
                        childLastName = action.lastName
                    ).let { newState -> newState.copy(isCtaEnabled = newState.isFormValid()) }
                }
            }
            is InviteParentViaTextAction.SubmitForm -> submitForm(currentState)
        }
    }

    private fun onStart() {
        analytics.logEvent(
            "Parent Invite Viewed",
            mapOf(
                OnboardingSegmentEvents.KidFirstReg.Property.POSITION_POSTREG,
                OnboardingSegmentEvents.IS_REG
            )
        )
    }

    // A 9-character phone such as "555123456" keeps the CTA disabled even with both names filled.
    // Length counts every character, including any spaces or dashes, and a name of only spaces
    // fails isBlank.
    private fun InviteParentViaTextViewState.isFormValid(): Boolean {
        return this.parentPhoneNumber.length == PHONE_NUMBER_LENGTH &&
                !this.childFirstName.isBlank() && !this.childLastName.isBlank()
    }

    // The invite-sent event is logged only on success, before the Success side effect carries the
    // response's user.
    private fun submitForm(currentState: InviteParentViaTextViewState) {
        registrationRepository.parent(
            phoneNumber = currentState.parentPhoneNumber,
            childFirstName = currentState.childFirstName,
            childLastName = currentState.childLastName
        ).subscribe({ response ->
            analytics.logEvent(
                "Parent Invite Sent",
                mapOf(
                    OnboardingSegmentEvents.KidFirstReg.Property.POSITION_POSTREG,
                    OnboardingSegmentEvents.IS_REG
                )
            )
            emitSideEffect(InviteParentViaTextSideEffect.SendInvite.Success(response.user))
        }, { e ->
            emitError(e)
        }).addToCompositeDisposable()
    }

    companion object {
        /**
         * The exact length isFormValid requires of parentPhoneNumber.
         */
        private const val PHONE_NUMBER_LENGTH = 10
    }
}
