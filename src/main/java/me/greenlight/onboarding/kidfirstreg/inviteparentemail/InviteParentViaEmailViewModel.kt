/*
 * Drives the invite-parent-by-email screen by turning user actions into view-state updates and
 * navigation side effects. Start records whether the user is a teenager and resolves the title and
 * instruction strings. Each ValidateInput updates the CTA flag from the email validator.
 * InviteParent logs analytics, sends the invite through the Braze wrapper, and then branches on
 * the teen flag held in state. The pre-teen path finishes right away. The teen path issues an
 * access request with the stored phone number and maps the response to a screen. Start must run
 * before InviteParent, because the branch reads the flag that Start writes.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparentemail

import javax.inject.Inject
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.R
import me.greenlight.onboarding.kidfirstreg.KidFirstRegEmailValidator
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.repository.AuthRepository

class InviteParentViaEmailViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val credentialsStorage: CredentialsStorage,
    private val authRepository: AuthRepository,
    private val kidFirstRegEmailValidator: KidFirstRegEmailValidator,
    private val brazeWrapper: InviteParentViaEmailBrazeWrapper
) : MVIViewModel<InviteParentViaEmailAction, InviteParentViaEmailViewState, InviteParentViaEmailSideEffect>(
    InviteParentViaEmailViewState.INITIAL_STATE,
    schedulersProvider
) {

    /**
     * Only InviteParent needs currentState, since it branches on the stored teen flag rather than
     * on anything carried by the action.
     */
    override fun handleUserAction(action: InviteParentViaEmailAction, currentState: InviteParentViaEmailViewState) {
        when (action) {
            is InviteParentViaEmailAction.Start -> onStart(action)
            is InviteParentViaEmailAction.ValidateInput -> onValidateEmailInput(action)
            is InviteParentViaEmailAction.InviteParent -> onInviteParent(action, currentState)
        }
    }

    private fun onStart(action: InviteParentViaEmailAction.Start) {
        analytics.logEvent(
            "Parent Invite Viewed",
            mapOf(
                OnboardingSegmentEvents.KidFirstReg.Property.POSITION_PREREG,
                OnboardingSegmentEvents.IS_REG,
                "is_teen" to action.isTeenager
            )
        )
        // The strings are resolved once here and stored in state, so the view renders them
        // directly without looking up resources itself.
        updateState {
            copy(
                isTeenager = action.isTeenager,
                title = determineTitleResource(action.isTeenager),
                instructions = determineInstructionsResource(action.isTeenager)
            )
        }
    }

    private fun onValidateEmailInput(action: InviteParentViaEmailAction.ValidateInput) {
        // The flag is recomputed on every input change, so the CTA reflects only the most recent
        // text.
        updateState { copy(ctaEnabled = kidFirstRegEmailValidator.isEmailValid(action.emailInput)) }
    }

    private fun onInviteParent(
        action: InviteParentViaEmailAction.InviteParent,
        currentState: InviteParentViaEmailViewState
    ) {
        analytics.logEvent(
            "Parent Invite Sent",
            mapOf(
                "email" to action.parentEmail,
                OnboardingSegmentEvents.KidFirstReg.Property.POSITION_PREREG,
                OnboardingSegmentEvents.KidFirstReg.Property.NEXTREGISTERSTEP_PROSPECT,
                OnboardingSegmentEvents.KidFirstReg.Property.PROSPECT_KIDINVITED,
                OnboardingSegmentEvents.IS_REG
            )
        )
        // The invitation is sent before the branch, so both the pre-teen and the teen paths send
        // it.
        brazeWrapper.inviteParentViaBraze(action.context, action.parentEmail)
        // The flag comes from the state that Start set; if Start has not run, INITIAL_STATE's
        // false sends the user down the pre-teen path.
        if (!currentState.isTeenager) {
            emitSideEffect(InviteParentViaEmailSideEffect.ToEndOfPreTeenReg)
        } else {
            // The same stored number is sent in the access request and passed on to the
            // confirm-code screen.
            val phoneNumber = credentialsStorage.credentials().phoneNumber
            val disposable = authRepository.accessRequest(phoneNumber)
                .subscribe(
                    {
                        // REGISTER goes to the placeholder screen, and VALIDATE goes to code
                        // confirmation with the phone number. Any other action falls back to phone
                        // verification.
                        val toScreenSideEffect = when (it.action) {
                            UserRegistrationAction.REGISTER -> InviteParentViaEmailSideEffect.OnAccessRequestResult.ToRegCompletePlaceholder
                            UserRegistrationAction.VALIDATE -> InviteParentViaEmailSideEffect.OnAccessRequestResult.ToConfirmCode(phoneNumber)
                            else -> InviteParentViaEmailSideEffect.OnAccessRequestResult.ToVerifyPhone
                        }

                        emitSideEffect(toScreenSideEffect)
                    },
                    {
                        // A failed request leads to the same phone-verification screen as an
                        // unrecognised action, so the user always gets a next screen.
                        emitSideEffect(InviteParentViaEmailSideEffect.OnAccessRequestResult.ToVerifyPhone)
                    }
                )
            // Registers the subscription with the view model's composite disposable instead of
            // leaving it untracked.
            disposable.addToCompositeDisposable()
        }
    }

    /**
     * Chooses the teenager or under-13 title from the flag passed in by Start.
     */
    private fun determineTitleResource(isTeenager: Boolean): String {
        return if (isTeenager) {
            resourceProvider.getString(R.string.onboarding_kidfirstreg_inviteparentemail_teenager_title)
        } else {
            resourceProvider.getString(R.string.onboarding_kidfirstreg_inviteparentemail_under13_title)
        }
    }

    /**
     * Mirrors the title choice for the instruction message.
     */
    private fun determineInstructionsResource(isTeenager: Boolean): String {
        return if (isTeenager) {
            resourceProvider.getString(R.string.onboarding_kidfirstreg_inviteparentemail_teenager_message)
        } else {
            resourceProvider.getString(R.string.onboarding_kidfirstreg_inviteparentemail_under13_message)
        }
    }
}
