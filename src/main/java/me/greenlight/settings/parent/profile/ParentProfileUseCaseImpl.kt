/*
 * Turns each parent-profile settings action into a Flowable of ParentProfileState for the screen
 * to render. Simple actions emit one fixed state right away. Others call the user, registration,
 * auth, account-management or Google Places services and map the reply to a state, with most
 * failures mapped to an Error state instead of ending the stream with an error. Profile saves that
 * succeed write the returned User back into familyManager's active parent, and a child email save
 * updates both the active child and its entry in the parent's children list. Device authentication
 * and feature toggles choose between a verify step and alternate screens.
 */
package me.greenlight.settings.parent.profile

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.wrapWithFlowable
import me.greenlight.common.utils.GLLog
import me.greenlight.onboarding.deactivated.confirmaddress.model.IdentityConfirmAddressModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.platform.refresh.di.GooglePlacesApiKey
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.google.places.GooglePlacesAPIHelper
import me.greenlight.platform.refresh.google.places.model.Result
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.repository.AuthRepository
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.platform.refresh.util.validatePassword
import me.greenlight.settings.R

class ParentProfileUseCaseImpl @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val familyManager: FamilyManager,
    private val registrationRepository: RegistrationRepository,
    private val deviceAuthentication: DeviceAuthentication,
    private val credentialsStorage: CredentialsStorage,
    private val analytics: Analytics,
    private val accountManagementRepository: AccountManagementRepository,
    private val vendorsStatusManager: VendorsStatusManager,
    private val featureToggleProvider: FeatureToggleProvider,
    @GooglePlacesApiKey private val googlePlaceApiKey: String,
) : ParentProfileUseCase {
    /**
     * The when has no else branch, so it compiles only while it covers every ParentProfileAction
     * subtype; a new action type needs a branch here. CheckIfUsersEmailIsVerified emits only Noop
     * and makes no request.
     */
    override fun perform(action: ParentProfileAction): Flowable<out ParentProfileState> {
        return when (action) {
            is ParentProfileAction.Start -> checkHealthStatus()
            is ParentProfileAction.OpenVerifyEmail -> Flowable.just(ParentProfileState.OpenEmail)
            is ParentProfileAction.Navigated -> navigated(action)
            is ParentProfileAction.Noop -> noop(action)
            is ParentProfileAction.ClickPhone -> phoneClicked()
            is ParentProfileAction.ClickEntry -> openEntry(action)
            is ParentProfileAction.ClickSaveButton -> saveUserChanges(action)
            is ParentProfileAction.ClickChangePassword -> savePasswordChanges(action)
            is ParentProfileAction.ClickForgotPassword -> forgotPassword(action)
            is ParentProfileAction.Verify -> verifyPassword(action)
            is ParentProfileAction.ClickEmailSuggestion -> Flowable.just(ParentProfileState.ClickEmailSuggestion)
            is ParentProfileAction.ValidateEmail -> validateEmail(action)
            is ParentProfileAction.ClickContactSupport -> Flowable.just(ParentProfileState.ContactSupportClicked)
            is ParentProfileAction.OnGooglePlace -> googlePlaceLookup(action.placeId)
            is ParentProfileAction.GetFamilyPricingPlan -> getFamilyPricingPlan()
            is ParentProfileAction.ClickTaxDocuments -> Flowable.just(ParentProfileState.TaxDocumentsClicked)
            is ParentProfileAction.CheckIfUsersEmailIsVerified -> Flowable.just(ParentProfileState.Noop)
            is ParentProfileAction.ValidateIfAbleToShowPendingPlanChangeLabel ->
                validateIfAbleToShowPendingPlanChangeLabel(action)
        }
    }

    /**
     * Copies the pending plan change type and effective date from the action into one
     * ShowPendingPlanChangeLabel state; no repository is consulted.
     */
    private fun validateIfAbleToShowPendingPlanChangeLabel(action: ParentProfileAction.ValidateIfAbleToShowPendingPlanChangeLabel): Flowable<out ParentProfileState> {
        return Flowable.just(
            ParentProfileState.ShowPendingPlanChangeLabel(
                pendingPlanChangeType = action.pendingPlanChangeType,
                pendingPlanChangeEffectiveDate = action.pendingPlanChangeEffectiveDate,
            ),
        )
    }

    /**
     * Both flags are read once, when perform is called: the first is true when the GALILEO vendor
     * is not reported down, the second is true when the maintenance-mode toggle is on.
     */
    private fun checkHealthStatus(): Flowable<out ParentProfileState> {
        return Flowable.just(
            ParentProfileState.ProfileSettingAvailabilityChecked(
                !vendorsStatusManager.isVendorDown(VendorsStatusManager.Vendor.GALILEO),
                featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.maintenanceMode)
            )
        )
    }

    private fun getFamilyPricingPlan(): Flowable<out ParentProfileState> {
        return accountManagementRepository.getCurrentFamilyPricingPlan()
            .map<ParentProfileState> { currentPricingPlanResponse ->
                if (!featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedPlanZero))
                    // The planBasedPlanZero toggle picks the result: toggle off gives
                    // DisplayPlanInfo with the fetched plan and true, toggle on gives Noop even
                    // though the plan was still fetched.
                    ParentProfileState.DisplayPlanInfo(currentPricingPlanResponse, true)
                else
                    ParentProfileState.Noop
            }
            .toFlowable()
            .onErrorReturn { ParentProfileState.Error(it) }
    }

    override fun navigated(action: ParentProfileAction.Navigated): Flowable<out ParentProfileState> {
        return Flowable.just(ParentProfileState.Navigated)
    }

    override fun noop(action: ParentProfileAction.Noop): Flowable<out ParentProfileState> {
        return Flowable.just(ParentProfileState.Noop)
    }

    override fun openEntry(action: ParentProfileAction.ClickEntry): Flowable<out ParentProfileState> {
        // When password auth is not enabled on the device, address and email entries go through
        // password verification first; name, password and plan entries open directly.
        val verifyRequired = !deviceAuthentication.passwordAuthEnabled()
        // Entries are matched by string key, and an unknown key gives Noop. The password entry
        // opens the v2 change-password screen only while the v2ChangePassword toggle is enabled.
        return when (action.entry) {
            "PROFILE_NAME" -> Flowable.just(ParentProfileState.OpenName)
            "PROFILE_ADDRESS" ->
                userRepository.addressUpdateEligible()
                    .toFlowable()
                    .map<ParentProfileState> { response ->
                        if (response.eligibleForUpdate) {
                            // VerifyRequired carries the entry key so the same entry can be
                            // reopened once verification passes. An ineligible account gets
                            // AddressUpdateIneligible whether or not verification is needed, and
                            // startWith puts Loading(true) ahead of every result.
                            if (verifyRequired) ParentProfileState.VerifyRequired("PROFILE_ADDRESS")
                            else ParentProfileState.OpenAddress
                        } else {
                            ParentProfileState.AddressUpdateIneligible
                        }
                    }
                    .onErrorReturn { ParentProfileState.Error(it) }
                    .startWith(ParentProfileState.Loading(true))
            "PROFILE_EMAIL" -> Flowable.just(openProfileEmail(verifyRequired))
            "PROFILE_PASSWORD" -> Flowable.just(
                if (featureToggleProvider.provide(CommonFeatureToggle.v2ChangePassword).isEnabled) ParentProfileState.OpenV2ChangePassword
                else ParentProfileState.OpenPassword
            )
            "PROFILE_PLAN" -> Flowable.just(ParentProfileState.OpenPlanOptions)
            else -> Flowable.just(ParentProfileState.Noop)
        }
    }

    /**
     * The save target is chosen by the editScreen string; unknown screens give Noop without any
     * request.
     */
    override fun saveUserChanges(action: ParentProfileAction.ClickSaveButton): Flowable<out ParentProfileState> {
        return when (action.editScreen) {
            "PROFILE_NAME" ->
                userRepository.names(action.user.preferredNameFormatted, action.user.parentalUnitName)
                    .toFlowable()
                    .map<ParentProfileState> { user ->
                        updateActiveParent(user)
                        // The active parent is overwritten as a side effect when the reply
                        // arrives, before UpdatedUser is emitted, so anything reading
                        // familyManager sees the new names.
                        ParentProfileState.UpdatedUser(user)
                    }
                    .onErrorReturn { ParentProfileState.Error(it) }
            "PROFILE_ADDRESS" ->
                registrationRepository.address(
                    action.user.address?.streetAddress ?: "",
                    action.user.address?.streetAddress2,
                    action.user.address?.city ?: "",
                    action.user.address?.state ?: "",
                    action.user.address?.postalCode ?: "",
                    "USA"
                ).toFlowable()
                    .map<ParentProfileState> { response ->
                        response.user?.let { user ->
                            updateActiveParent(user)
                            // Missing address parts are sent as empty strings, while
                            // streetAddress2 stays nullable and the country is always sent as USA.
                            // The returned user replaces the active parent.
                            ParentProfileState.UpdatedUser(user)
                        }
                    }
                    .onErrorReturn { ParentProfileState.Error(it) }
            "PROFILE_EMAIL" -> {
                // With no email on the edited user, the active parent's current email is resent.
                // The same value is sent to the server and reported in SaveEmail.
                val email = action.user.email ?: familyManager.activeParent.email
                registrationRepository.email(email)
                    .toFlowable()
                    .flatMap<ParentProfileState> { response ->
                        response.user?.let { user ->
                            updateActiveParent(user)
                            // Emits SaveEmail first, then UpdatedUser.
                            Flowable.just(ParentProfileState.SaveEmail(email), ParentProfileState.UpdatedUser(user))
                        }
                    }
                    .onErrorReturn { ParentProfileState.Error(it) }
            }
            "CHILD_EMAIL" -> {
                // Uses the active child's id as a string and sends an empty string when the edited
                // email is null. The update's reply is not read; only its success leads on to
                // updateActiveChildEmail, and a failure becomes an Error state.
                registrationRepository.updateChild(
                    userId = familyManager.activeChild.id.toString(),
                    email = action.user.email ?: ""
                ).toFlowable().flatMap { updateActiveChildEmail(action.user.email ?: "") }.onErrorReturn { ParentProfileState.Error(it) }
            }
            else -> Flowable.just(ParentProfileState.Noop)
        }
    }

    /**
     * Updates the email in two places, the matching child in the active parent's children list
     * (matched by id) and the active child object, so both copies agree without a reload. Then it
     * emits a success toast followed by PopBackStack.
     */
    private fun updateActiveChildEmail(email: String): Flowable<out ParentProfileState> {
        val activeParent = familyManager.activeParent
        val activeChild = familyManager.activeChild
        val index = activeParent.children.indexOf(activeParent.children.find { it.id == activeChild.id })
        activeParent.children[index].email = email
        activeChild.email = email
        return Flowable.just(
            ParentProfileState.ShowSuccessfullyToast,
            ParentProfileState.PopBackStack,
        )
    }

    /**
     * A null result from validatePassword is treated as no error. Only when both passwords pass is
     * the change request made.
     */
    override fun savePasswordChanges(action: ParentProfileAction.ClickChangePassword): Flowable<out ParentProfileState> {
        val validCurrentPassword = action.currentPassword.validatePassword()
        val validNewPassword = action.newPassword.validatePassword()
        return if (validCurrentPassword == null && validNewPassword == null) {
            // The Validate state with both null results is emitted as soon as the stream is
            // subscribed, and Success or Error from the change request follows.
            Flowable.just<ParentProfileState>(ParentProfileState.ChangePassword.Validate(validCurrentPassword, validNewPassword))
                .mergeWith(
                    authRepository.changePassword(action.currentPassword, action.newPassword)
                        .toFlowable()
                        .map<ParentProfileState> {
                            ParentProfileState.ChangePassword.Success
                        }
                        .onErrorReturn { throwable ->
                            ParentProfileState.Error(throwable)
                        }
                )
        } else {
            // If either password fails validation, only the Validate state with the errors is
            // emitted and no request is made.
            Flowable.just(
                ParentProfileState.ChangePassword.Validate(validCurrentPassword, validNewPassword)
            )
        }
    }

    /**
     * The analytics event is logged when perform is called, not when the returned Flowable is
     * subscribed.
     */
    override fun forgotPassword(action: ParentProfileAction.ClickForgotPassword): Flowable<out ParentProfileState> {
        analytics.logEvent(
            SegmentEvent.FORGOT_PASSWORD_CLICKED.name,
            mapOf(SegmentKeys.FLOW.name to "Settings")
        )
        // The email comes from stored credentials. The three mappers give ForgotPassword followed
        // by a trailing Noop when the request succeeds, and a logged Error state when it fails.
        // MAX_CONCURRENCY of 1 subscribes inner streams one at a time.
        return authRepository.forgotPassword(credentialsStorage.credentials().email)
            .toFlowable().flatMap<ParentProfileState>({ response -> ParentProfileState.ForgotPassword(response.message).wrapWithFlowable() },
                { error ->
                    GLLog.e("ParentProfileUseCase", error.stackTraceToString())
                    ParentProfileState.Error(error).wrapWithFlowable()
                },
                { Flowable.just(ParentProfileState.Noop) },
                MAX_CONCURRENCY)
    }

    override fun verifyPassword(action: ParentProfileAction.Verify): Flowable<out ParentProfileState> {
        // The typed password is compared with the stored credential password. The blank check runs
        // first, so blank input always gets the required-field error even if it would match.
        val isValid = action.password == credentialsStorage.credentials().password
        return Flowable.just(
            when {
                action.password.isBlank() -> {
                    ParentProfileState.VerifyPassword.Error(R.string.settings_parent_profile_error_required_field)
                }
                isValid -> {
                    ParentProfileState.VerifyPassword.Success
                }
                else -> {
                    ParentProfileState.VerifyPassword.Error(R.string.settings_parent_profile_error_password_incorrect)
                }
            }
        )
    }

    /**
     * Emits the corrected address from the email validation reply, which the screen can show as a
     * suggestion.
     */
    override fun validateEmail(action: ParentProfileAction.ValidateEmail): Flowable<out ParentProfileState> {
        return userRepository.validEmail(action.email).toFlowable()
            .map { response -> ParentProfileState.ValidateEmail(response.corrected) }
    }

    /**
     * Logs a profile-updated event with fixed properties at call time, then emits ClickPhone.
     */
    override fun phoneClicked(): Flowable<out ParentProfileState> {
        analytics.logEvent(
            SegmentEvent.PROFILE_UPDATED.event,
            mapOf(
                "updated_property" to "phone number",
                "previously_set" to true
            )
        )
        return Flowable.just(ParentProfileState.ClickPhone)
    }

    /**
     * A Places client is built with the injected API key on each lookup, and the request runs on
     * the io scheduler. result.response() and its body may be null, so every read of the body is
     * null-safe.
     */
    override fun googlePlaceLookup(placeId: String): Flowable<out ParentProfileState> {
        return GooglePlacesAPIHelper.placesAPI(googlePlaceApiKey)
            .placeDetails(placeId)
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<ParentProfileState> { result ->
                val placeResponse = result.response()?.body()
                when {
                    // A status of OK with a place result gives Success with the place converted
                    // into an address model.
                    placeResponse?.status == "OK" -> {
                        placeResponse.result?.let { place ->
                            ParentProfileState.OnGooglePlaceResult.Success(convertPlaceToConfirmAddressModel(place))
                        }
                    }
                    // Otherwise, an error message in the body gives an Error state carrying that
                    // message.
                    placeResponse?.errorMessage != null -> ParentProfileState.OnGooglePlaceResult.Error(
                        placeResponse.errorMessage
                    )
                    else -> null
                }
            }
            .onErrorReturn { ParentProfileState.Error(it) }
    }

    /**
     * Uses only the first type of each address component. Postal code, country and city take the
     * long name, while state and route take the short name. Components with other first types are
     * skipped, and a later component of the same type overwrites an earlier one.
     */
    private fun convertPlaceToConfirmAddressModel(result: Result): IdentityConfirmAddressModel {
        val builder = IdentityConfirmAddressModel.Builder()
        var streetNumber = ""
        var streetAddress = ""
        result.addressComponents.forEach { addressComponent ->
            when (addressComponent.types[0]) {
                KEY_POSTAL_CODE -> builder.postalCode(addressComponent.longName)
                KEY_STREET_ADDRESS -> streetAddress = addressComponent.shortName
                KEY_COUNTRY -> builder.country(addressComponent.longName)
                KEY_STREET_NUMBER -> streetNumber = addressComponent.longName
                KEY_STATE -> builder.state(addressComponent.shortName)
                KEY_CITY -> builder.city(addressComponent.longName)
            }
        }
        // Example: street_number 12 and route Main St give 12 Main St. With no street number, only
        // Main St is used, and with neither part the street address is empty.
        val fullAddress = if (streetNumber.isNotEmpty()) {
            "$streetNumber $streetAddress"
        } else {
            streetAddress
        }
        builder.streetAddress(fullAddress)
        return builder.build()
    }

    /**
     * Replaces the user held by the active parent, which other screens read through familyManager.
     */
    private fun updateActiveParent(user: User) {
        familyManager.activeParent.setUser(user)
    }

    /**
     * Same verify-or-open choice as the address entry, keyed PROFILE_EMAIL so the email screen can
     * be reopened after verification.
     */
    private fun openProfileEmail(verifyRequired: Boolean): ParentProfileState {
        return if (verifyRequired) {
            ParentProfileState.VerifyRequired("PROFILE_EMAIL")
        } else {
            ParentProfileState.OpenEmail
        }
    }

    /**
     * The six key strings are Google Places address component type names matched in
     * convertPlaceToConfirmAddressModel. MAX_CONCURRENCY limits the forgotPassword flatMap.
     */
    companion object {
        private const val KEY_POSTAL_CODE = "postal_code"
        private const val KEY_COUNTRY = "country"
        private const val KEY_STREET_ADDRESS = "route"
        private const val KEY_STREET_NUMBER = "street_number"
        private const val KEY_STATE = "administrative_area_level_1"
        private const val KEY_CITY = "locality"
        private const val MAX_CONCURRENCY = 1
    }
}
