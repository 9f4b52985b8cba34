/*
 * Turns the user's choice of role in onboarding into navigation steps, and stores that choice in
 * the shared credential storage. On start it logs a screen event and sets two state fields from
 * feature toggles: whether a holiday banner shows and the price of the core plan. A child choice
 * goes to an age step, or to an under-age step when the neutral age lock is set. A parent choice
 * first sends an access request for the phone number already stored, and navigates only if that
 * request succeeds. The kid-first action stores the child role and opens its own flow.
 */
package me.greenlight.onboarding.selectrole

import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.onboarding.AcquisitionFeatureToggle
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.selectrole.errors.SelectRoleNullPhoneThrowable
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.AuthRepository

class SelectRoleViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val credentialsStorage: CredentialsStorage,
    private val authRepository: AuthRepository,
    private val settings: Settings,
    private val featureToggleProvider: FeatureToggleProvider
) : MVIViewModel<SelectRoleAction, SelectRoleState, SelectRoleSideEffect>(
    SelectRoleState.INITIAL_STATE,
    schedulersProvider
) {

    companion object {
        /**
         * One shared instance is emitted each time a parent is chosen but no phone number is
         * stored.
         */
        val NULL_PHONE_NUMBER_THROWABLE = SelectRoleNullPhoneThrowable()
    }

    /**
     * Each action maps to exactly one handler.
     */
    override fun handleUserAction(action: SelectRoleAction, currentState: SelectRoleState) {
        when (action) {
            is SelectRoleAction.Start -> onStart()
            is SelectRoleAction.ClickChildRole -> onChildRoleClicked()
            is SelectRoleAction.ClickParentRole -> onParentRoleClicked()
            is SelectRoleAction.KidFirstRegAction.ClickChildRole -> onKidFirstRegChildRoleSelected()
        }
    }

    private fun onStart() {
        analytics.logEvent(
            "view-reg-choose-role",
            mapOf(
                OnboardingSegmentEvents.IS_REG,
                OnboardingSegmentEvents.UTM_SOURCE
            )
        )
        // Going through toString gives the exact decimal, so 5.99 becomes "5.99" and not the long
        // binary expansion that BigDecimal(Double) would keep.
        val corePrice =
            if (featureToggleProvider.isFeatureToggleEnabled(AcquisitionFeatureToggle.upgradesPriceIncrease)) {
                BigDecimal(5.99.toString())
            } else {
                BigDecimal(4.99.toString())
            }
        // The banner flag and the price are set in a single state update.
        updateState {
            copy(
                holidayBanner2022Visible = featureToggleProvider.isFeatureToggleEnabled(
                    AcquisitionFeatureToggle.expeditedShipping2022
                ),
                corePlanCost = corePrice
            )
        }
    }

    private fun onChildRoleClicked() {
        logRoleSelection("click-reg-child-role", Role.CHILD)
        // When the lock is set, the child role is not written to storage before the user is sent
        // to the under-age step.
        if (settings.isNeutralAgeLocked) {
            emitSideEffect(
                SelectRoleSideEffect.OnNextRegisterStep(
                    NextRegisterStep.UNDER_AGE
                )
            )
        } else {
            credentialsStorage.update { it.copy(role = Role.CHILD) }
            emitSideEffect(
                SelectRoleSideEffect.OnNextRegisterStep(
                    NextRegisterStep.CONFIRM_AGE
                )
            )
        }
    }

    /**
     * The role is stored before the credentials are read again, so that read already holds the
     * parent role.
     */
    private fun onParentRoleClicked() {
        logRoleSelection("click-reg-parent-role", Role.PARENT)
        credentialsStorage.update { it.copy(role = Role.PARENT) }
        checkOneTimePassword(credentialsStorage.credentials().phoneNumber, NextRegisterStep.VERIFY_CODE)
    }

    /**
     * No age check is done here, unlike the child path above.
     */
    private fun onKidFirstRegChildRoleSelected() {
        logRoleSelection("click-reg-child-role", Role.CHILD)
        credentialsStorage.update { it.copy(role = Role.CHILD) }
        emitSideEffect(SelectRoleSideEffect.NavigateToKidFirstRegFlow)
    }

    /**
     * Every role choice logs two events: one named by the caller and one shared "Registration
     * Entered" event.
     */
    private fun logRoleSelection(event: String, role: Role) {
        analytics.logEvent(
            event,
            mapOf(
                "role" to role,
                OnboardingSegmentEvents.IS_REG,
                OnboardingSegmentEvents.UTM_SOURCE
            )
        )
        analytics.logEvent(
            "Registration Entered",
            mapOf(
                "source" to "Android".lowercase(Locale.getDefault()),
                "role" to role,
                "returning_user" to false,
                OnboardingSegmentEvents.UTM_SOURCE
            )
        )
    }

    /**
     * The toggle decides the pin length requested, for example an enabled toggle asks for 6
     * digits.
     */
    private fun checkOneTimePassword(phoneNumber: String?, nextRegisterStep: NextRegisterStep) {
        requestAccess(
            phoneNumber,
            featureToggleProvider.provide(CommonFeatureToggle.otpDigitsResult).isEnabled,
            nextRegisterStep
        )
    }

    private fun requestAccess(
        phoneNumber: String?,
        sixDigits: Boolean,
        nextRegisterStep: NextRegisterStep
    ) {
        // With no phone number, no request is made and the role stays stored without navigating.
        if (phoneNumber == null) {
            emitError(NULL_PHONE_NUMBER_THROWABLE)
        } else {
            val disposable = authRepository.accessRequest(
                phoneNumber,
                pinLength = if (sixDigits) 6 else 4
            )
                .subscribe(
                    {
                        // Runs only after the access request succeeds. The phone is persisted and the
                        // existing token is kept. This happens before navigation so the next step
                        // reads the updated credentials.
                        credentialsStorage.update { credentials ->
                            credentials.copy(
                                phoneNumber = phoneNumber,
                                accessToken = credentials.accessToken
                            )
                        }
                        emitSideEffect(
                            SelectRoleSideEffect.OnNextRegisterStep(
                                nextRegisterStep
                            )
                        )
                    },
                    {
                        // When the request fails, the error is emitted, the phone number is not
                        // written and no navigation happens.
                        emitError(it)
                    }
                )
            // The subscription is added to the composite disposable so it is tracked with the view
            // model's other subscriptions.
            disposable.addToCompositeDisposable()
        }
    }
}
