/*
 * Runs the kid-invite step of child onboarding. Phone edits are validated into state, and Next
 * enables the app for the active child. A successful enable refreshes the child in the family
 * model, then marks the create-login user action complete before navigating. Both remote calls are
 * observed on the main scheduler, and their subscriptions are added to the composite disposable.
 * Failures reach the view through emitError as a PhoneNumberException.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid

import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.utils.Validator
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys

/**
 * The initial state reads the active child's first name once, at construction, so later changes to
 * the active child do not update kidName.
 */
class InviteKidViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val familyManager: FamilyManager,
    private val analytics: Analytics,
    val resourceProvider: ResourceProvider,
    private val userActionFeaturesRepository: UserActionFeaturesRepository,
    private val registrationRepository: RegistrationRepository
) : MVIViewModel<InviteKidAction, InviteKidState, InviteKidSideEffect>(
    InviteKidState(familyManager.activeChild.firstName),
    schedulersProvider) {

    override fun handleUserAction(action: InviteKidAction, currentState: InviteKidState) {
        when (action) {
            is InviteKidAction.ButtonNextClicked -> updateChild(action)
            InviteKidAction.ButtonWhyAskClicked -> emitSideEffect(InviteKidSideEffect.OpenWhyAskFlyUp)
            is InviteKidAction.PhoneNumberUpdated -> validatePhoneNumber(action)
            is InviteKidAction.ClickPrivacyPolicy -> emitSideEffect(InviteKidSideEffect.NavigateToPrivacyPolicy(action.url))
        }
    }

    /**
     * Tags the event with the phone-number setup type; it is only called after the user action is
     * marked complete.
     */
    private fun logChildAppSettingsEnabled() {
        analytics.logEvent(
            SegmentEvent.CHILD_APP_SETTINGS_ENABLED.event,
            mapOf(
                SegmentKeys.CHILD_SETUP_TYPE.value to "Phone Number",
            )
        )
    }

    private fun validatePhoneNumber(action: InviteKidAction.PhoneNumberUpdated) {
        // An invalid number emits an error and leaves the previous phoneNumber in state; an emptied
        // field clears it, so Next is disabled.
        if (!Validator.isValidPhone(action.phoneNumber)) {
            if (action.phoneNumber.isBlank()) updateState { copy(phoneNumber = "") }
            // The error is emitted for blank input too, so clearing the field also shows the
            // invalid-number message.
            emitError(PhoneNumberException.InvalidPhoneNumberException(resourceProvider.getString(R.string.settings_enable_app_error_phone_invalid)))
            return
        }

        updateState { copy(phoneNumber = action.phoneNumber) }
    }

    /**
     * Builds the id from the create-login type, "::" and the child id, so child id 42 gives the
     * type value followed by "::42".
     */
    private fun dismissUserAction(resourceId: String) {
        val single = userActionFeaturesRepository.updateUserAction(
            resourceId = UserActionProfileType.CREATE_LOGIN_FOR_KID.value + "::" + resourceId,
            userActionRequest = UserActionRequest(
                status = UserActionStatus.COMPLETE,
                shouldAnimate = false))
            .observeOn(schedulersProvider.main())

        (
            single.subscribe({
                logChildAppSettingsEnabled()
                emitSideEffect(InviteKidSideEffect.NavigateToNextScreen)
            }, {
                // Navigation still happens when marking the action fails; only the analytics event
                // is skipped.
                emitSideEffect(InviteKidSideEffect.NavigateToNextScreen)
            })
        ).addToCompositeDisposable()
    }

    private fun updateChild(action: InviteKidAction.ButtonNextClicked) {
        val activeChildUpdateId = familyManager.activeChild.id.toString()

        // The number comes from the click action, not from state.phoneNumber.
        val single = registrationRepository.childEnableApp(
            userId = activeChildUpdateId,
            phoneNumber = action.phoneNumber
        ).observeOn(schedulersProvider.main())

        (
            single.subscribe({
                // A response without a user leaves the local child unchanged but still goes on to
                // dismiss the user action.
                if (it.user != null) {
                    familyManager.activeChild.setUser(it.user!!)
                    familyManager.activeParent.updateChild(it.user!!)
                }

                dismissUserAction(activeChildUpdateId)
            }, {
                // Any failure of the enable call becomes the not-available exception with the
                // generic error text, and nothing navigates.
                emitError(PhoneNumberException.PhoneNumberNotAvailableException(resourceProvider.getString(R.string.generic_error)))
            })
        ).addToCompositeDisposable()
    }
}
