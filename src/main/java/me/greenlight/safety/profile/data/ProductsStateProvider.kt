/*
 * Works out a state string and a list of reason codes for each safety product and packs them into
 * a ProductStatusDto. invoke either returns a fixed no-session result or evaluates each product.
 * SOS, location sharing, crash detection and driving reports share one ordered rule chain in
 * stateFor. Phone and purchase protection use child-only eligibility checks, and identity
 * protection is fixed. Every input is read live from the injected providers on each call, so
 * repeated calls can differ as identity, settings or permissions change.
 */
package me.greenlight.safety.profile.data

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.isChild
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.location.SafetyLocationDataSource
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.providers.FamilyPlanProvider
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.profile.mobileprotection.ChildMobileProtectionCriteria
import me.greenlight.safety.profile.repository.DeviceRepository

@ExcludeFromGeneratedCoverageReport
class ProductsStateProvider
    @Inject
    constructor(
        private val featureStatusReporter: SafetyFeatureStatusReporter,
        private val safetySharedPreferences: SafetySharedPreferences,
        private val safetyFeatureToggle: SafetyFeatureToggle,
        private val identityProvider: IdentityProvider,
        private val funnelStatus: FunnelStatus,
        private val safetyLocationDataSource: SafetyLocationDataSource,
        private val deviceRepository: DeviceRepository,
        private val settings: Settings,
        private val childMobileProtectionCriteria: ChildMobileProtectionCriteria,
        private val familyPlanProvider: FamilyPlanProvider
    ) {
        // Re-reads the identity on every access instead of caching it; an empty phone number
        // counts as missing.
        private val activeUserHasPhoneNumber: Boolean
            get() = identityProvider.provideIdentity().phoneNumber.isNotEmpty()

        private val isActiveUserChild: Boolean
            get() = identityProvider.provideIdentity().isChild()

        // Like the phone check, these child criteria are queried afresh on every read, so one
        // evaluation may call the same criterion several times.
        private val isChildRegistrationCompleted: Boolean
            get() = childMobileProtectionCriteria.isRegistrationCompleted()

        private val isChildEligibilityDateMet: Boolean
            get() = childMobileProtectionCriteria.isEligibilityDateMet()

        private val isChildAddressInNewYork: Boolean
            get() = childMobileProtectionCriteria.isAddressInNewYork()

        private val hasDebitCard: Boolean
            get() = childMobileProtectionCriteria.hasDebitCard()

        // With fromLogout true, none of the injected providers is queried and the result comes
        // only from constants.
        operator fun invoke(fromLogout: Boolean): ProductStatusDto {
            if (fromLogout) return noSessionProductStatusDto()
            return ProductStatusDto(
                sos = stateFor(SafetyFeature.SOS),
                familyLocationSharing = stateFor(SafetyFeature.FAMILY_LOCATION_SHARING),
                crashDetection = stateFor(SafetyFeature.CRASH_DETECTION),
                phoneProtection = phoneProtectionProductState(),
                purchaseProtection = purchaseProtectionProductState(),
                identityProtection = identityProtectionProductState(),
                drivingInsights = stateFor(SafetyFeature.DRIVING_REPORTS)
            )
        }

        // Rules are checked in order and the first match wins, so reordering them changes results.
        // A MAX or STANDARD user gets pending with no reasons before anything else is read. An
        // INFINITY user without a phone number asking for SOS gets pending with no_phone_number
        // even when the feature is activated, because that check comes before the activation
        // check.
        private fun stateFor(safetyFeature: SafetyFeature): ProductStateDto {
            if (userWithCoreOrMaxPlan()) return ProductStateDto(FEATURE_STATE_PENDING, emptyList())
            if (familyPlanProvider() == FamilyPlanType.INFINITY && hasNoPhoneNumber(safetyFeature)) {
                return ProductStateDto(FEATURE_STATE_PENDING, listOf(NO_PHONE_NUMBER_REASON))
            }
            // Active needs both the reporter's activation flag and the user-level setting; an
            // activated crash feature with the setting off falls through to the later checks.
            if (featureStatusReporter.statusOf(safetyFeature).isActivated && isEnabledByActiveUser(safetyFeature)) {
                return ProductStateDto(FEATURE_STATE_ACTIVE, emptyList())
            }
            // This check runs only after the active case, so an activated feature stays active
            // even when the plan toggle is off.
            if (!safetyFeatureToggle.isFeatureEnabledForPlan(safetyFeature)) {
                return ProductStateDto(FEATURE_STATE_DEACTIVATED, emptyList())
            }
            // Unfinished setup gives pending with no reasons; the detailed disabled reasons are
            // gathered only once setup is complete.
            if (!safetySharedPreferences.isSetupCompleted(safetyFeature)) {
                return ProductStateDto(FEATURE_STATE_PENDING, emptyList())
            }
            // Disabled can carry an empty list when no check in disabledReasonsFor matches, for
            // example SOS with the funnel complete and a phone number present.
            return ProductStateDto(FEATURE_STATE_DISABLED, disabledReasonsFor(safetyFeature))
        }

        // True for the MAX and STANDARD plan types; familyPlanProvider is invoked once for each
        // comparison.
        private fun userWithCoreOrMaxPlan(): Boolean =
            familyPlanProvider() == FamilyPlanType.MAX || familyPlanProvider() == FamilyPlanType.STANDARD

        // Only SOS, crash detection and driving reports need a phone number, so location sharing
        // never fails this check.
        private fun hasNoPhoneNumber(safetyFeature: SafetyFeature): Boolean =
            (safetyFeature == SafetyFeature.SOS ||
                safetyFeature == SafetyFeature.CRASH_DETECTION ||
                safetyFeature == SafetyFeature.DRIVING_REPORTS) && !activeUserHasPhoneNumber

        // Kotlin binds && tighter than ||, so this is true for any feature other than crash
        // detection and driving reports, and true for those two only when the crash detection
        // setting is on.
        private fun isEnabledByActiveUser(safetyFeature: SafetyFeature): Boolean =
            safetyFeature != SafetyFeature.CRASH_DETECTION &&
                safetyFeature != SafetyFeature.DRIVING_REPORTS || settings.isCrashDetectionFeatureEnabled()

        // Reasons are added in a fixed order, the funnel first and then the feature-specific ones.
        // For example, crash detection with an incomplete funnel and power saver on yields
        // permission_issue followed by power_saving_mode.
        private fun disabledReasonsFor(safetyFeature: SafetyFeature): List<String> =
            buildList {
                if (!funnelStatus.isCompleteFor(safetyFeature)) add(PERMISSIONS_FUNNEL_INCOMPLETE_REASON)
                when (safetyFeature) {
                    SafetyFeature.SOS -> if (!activeUserHasPhoneNumber) add(NO_PHONE_NUMBER_REASON)
                    // Driving reports are judged by the same power saver and crash detection
                    // settings as crash detection itself.
                    SafetyFeature.CRASH_DETECTION, SafetyFeature.DRIVING_REPORTS -> {
                        if (!activeUserHasPhoneNumber) add(NO_PHONE_NUMBER_REASON)
                        if (deviceRepository.isDeviceInPowerSaverMode()) add(POWER_SAVING_MODE_REASON)
                        if (!settings.isCrashDetectionFeatureEnabled()) add(CD_SETTINGS_OFF_REASON)
                        if (settings.hasCrashDetectionErrors()) add(ZENDRIVE_SDK_ERROR_REASON)
                    }

                    SafetyFeature.FAMILY_LOCATION_SHARING -> if (
                        !safetyLocationDataSource.isGpsEnabled()
                    ) {
                        add(GPS_DISABLED_REASON)
                    }

                    else -> Unit
                }
            }

        // When the toggle is off, everyone gets pending with not_eligible. Adults also always get
        // that result, so only children can reach any other state. Within the child branch, the
        // order of the when arms decides which single outcome applies.
        private fun phoneProtectionProductState(): ProductStateDto {
            if (!safetyFeatureToggle.isPhoneProtectionEnabled()) {
                return ProductStateDto(FEATURE_STATE_PENDING, listOf(NOT_ELIGIBLE_REASON))
            }
            return if (isActiveUserChild) {
                when {
                    // The address check outranks everything else, so a New York child stays
                    // pending even when the eligibility date is also unmet.
                    isChildAddressInNewYork -> ProductStateDto(FEATURE_STATE_PENDING, listOf(ADDRESS_IN_NEW_YORK_REASON))
                    !isChildEligibilityDateMet -> ProductStateDto(FEATURE_STATE_DISABLED, listOf(ELIGIBILITY_DATE_NOT_MET_REASON))
                    // A fully set-up child on a plan other than INFINITY is deactivated. A child
                    // still missing something stays pending with the missing items instead,
                    // whatever the plan.
                    activeUserHasPhoneNumber && isChildRegistrationCompleted && familyPlanProvider() != FamilyPlanType.INFINITY ->
                        ProductStateDto(FEATURE_STATE_DEACTIVATED, listOf(NOT_ELIGIBLE_REASON))
                    else -> {
                        // An empty list here means an INFINITY child with a phone number and
                        // completed registration, the only path to active. A child with neither
                        // gets no_phone_number then user_registration_false.
                        val errorCodes = buildList {
                            if (!activeUserHasPhoneNumber) add(NO_PHONE_NUMBER_REASON)
                            if (!isChildRegistrationCompleted) add(REGISTRATION_NOT_COMPLETED_REASON)
                        }
                        if (errorCodes.isEmpty()) {
                            ProductStateDto(FEATURE_STATE_ACTIVE, emptyList())
                        } else {
                            ProductStateDto(FEATURE_STATE_PENDING, errorCodes)
                        }
                    }
                }
            } else {
                ProductStateDto(FEATURE_STATE_PENDING, listOf(NOT_ELIGIBLE_REASON))
            }
        }

        // Follows phone protection without the address and registration checks. The order of
        // eligibility date, debit card and plan decides which single reason is reported: a child
        // lacking both the date and a debit card sees only eligibility_date_not_met.
        private fun purchaseProtectionProductState(): ProductStateDto {
            if (!safetyFeatureToggle.isPurchaseProtectionEnabled()) {
                return ProductStateDto(FEATURE_STATE_PENDING, listOf(NOT_ELIGIBLE_REASON))
            }
            return if (isActiveUserChild) {
                when {
                    !isChildEligibilityDateMet -> ProductStateDto(FEATURE_STATE_DISABLED, listOf(ELIGIBILITY_DATE_NOT_MET_REASON))
                    !hasDebitCard -> ProductStateDto(FEATURE_STATE_PENDING, listOf(NOT_DEBIT_CARD_REASON))
                    // Only a child on the INFINITY plan who passes the two earlier checks reaches
                    // active.
                    familyPlanProvider() != FamilyPlanType.INFINITY ->
                        ProductStateDto(FEATURE_STATE_DEACTIVATED, listOf(NOT_ELIGIBLE_REASON))
                    else -> ProductStateDto(FEATURE_STATE_ACTIVE, emptyList())
                }
            } else {
                ProductStateDto(FEATURE_STATE_PENDING, listOf(NOT_ELIGIBLE_REASON))
            }
        }

        // Does not depend on any input: always pending with the invalid reason, in both the
        // session and no-session results.
        private fun identityProtectionProductState() =
            ProductStateDto(FEATURE_STATE_PENDING, listOf(INVALID_REASON))

        // The four rule-chain features share one reason list instance. Phone and purchase
        // protection are null rather than a state, so consumers must handle their absence.
        private fun noSessionProductStatusDto(): ProductStatusDto {
            val errorCodes = listOf(NO_SESSION_REASON)
            return ProductStatusDto(
                sos = ProductStateDto(FEATURE_STATE_DISABLED, errorCodes),
                familyLocationSharing = ProductStateDto(FEATURE_STATE_DISABLED, errorCodes),
                crashDetection = ProductStateDto(FEATURE_STATE_DISABLED, errorCodes),
                drivingInsights = ProductStateDto(FEATURE_STATE_DISABLED, errorCodes),
                phoneProtection = null,
                purchaseProtection = null,
                identityProtection = identityProtectionProductState()
            )
        }

        // State values and reason codes are plain strings written into the DTOs; changing any text
        // changes what consumers of ProductStatusDto receive.
        private companion object {
            const val FEATURE_STATE_PENDING = "pending"
            const val FEATURE_STATE_DEACTIVATED = "deactivated"
            const val FEATURE_STATE_ACTIVE = "active"
            const val FEATURE_STATE_DISABLED = "disabled"

            const val INVALID_REASON = "invalid"
            const val NO_SESSION_REASON = "user_login_false"
            const val PERMISSIONS_FUNNEL_INCOMPLETE_REASON = "permission_issue"
            const val NO_PHONE_NUMBER_REASON = "no_phone_number"
            const val GPS_DISABLED_REASON = "device_gps_off"
            const val POWER_SAVING_MODE_REASON = "power_saving_mode"
            const val CD_SETTINGS_OFF_REASON = "user_toggled_off"
            const val ZENDRIVE_SDK_ERROR_REASON = "zendrive_sdk_error"
            const val ADDRESS_IN_NEW_YORK_REASON = "na_ny_residents"
            const val ELIGIBILITY_DATE_NOT_MET_REASON = "eligibility_date_not_met"
            const val REGISTRATION_NOT_COMPLETED_REASON = "user_registration_false"
            const val NOT_DEBIT_CARD_REASON = "no_debit_card"
            const val NOT_ELIGIBLE_REASON = "not_eligible"
        }
    }
