package me.greenlight.safety.core.toggle

import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.safety.core.feature.SafetyFeature

/**
 * Helper class to manage all logic to lookup feature toggle values for the Safety module.
 */
class SafetyFeatureToggle @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
) {
    /**
     * Is the collision detection SDK enabled?
     */
    fun isCollisionDetectionSDKEnabled(): Boolean {
        // Every getter here asks the provider again on each call, and this class caches nothing,
        // so two calls can return different values if the toggle changes in between.
        return featureToggleProvider.provide(collisionDetectionSDK).isEnabled
    }

    /**
     * When enabled, the Purchase Protection unavailable to New
     * York text will be hidden
     *
     * @return true if NY text should be hidden, false otherwise
     */
    fun isPurchaseProtectionNewYorkEnabled(): Boolean {
        return featureToggleProvider.provide(purchaseProtectionNewYork).isEnabled
    }

    /**
     * Feature toggle that enables updates to Cell Phone & Purchase Protection screen
     *
     * @return true if updates to Cell Phone & Purchase Protection should be displayed otherwise false.
     */
    fun isPhoneProtectionScreenEnabled(): Boolean {
        return featureToggleProvider.provide(phoneProtectionScreen).isEnabled
    }

    /**
     * plan based feature toggle that enables the family location (FLS) sharing experience in the app
     *
     * @return true if any FLS trace should be shown in the app, false otherwise
     */
    fun isFamilyLocationSharingEnabledForPlan(): Boolean {
        // This toggle is also read by isChildLocationViewEnabled and by isFeatureEnabledForPlan
        // for FAMILY_LOCATION_SHARING.
        return featureToggleProvider.provide(planBasedFamilyLocationSharing).isEnabled
    }

    /**
     * plan based feature toggle that enables the SOS sharing experience in the app
     *
     * @return true if any SOS trace should be shown in the app, false otherwise
     */
    fun isSOSEnabledForPlan(): Boolean {
        return featureToggleProvider.provide(planBasedSOS).isEnabled
    }

    /**
     * plan based feature toggle that enables the crash detection (CD) sharing experience in the app
     *
     * @return true if any CD trace should be shown in the app, false otherwise
     */
    fun isCrashDetectionEnabledForPlan(): Boolean {
        return featureToggleProvider.provide(planBasedCrashDetection).isEnabled
    }

    /**
     * Plan based feature toggle that enables driving reports
     *
     * @return true if driving reports should be shown in the app, false otherwise
     */
    fun isDrivingReportsEnabledForPlan(): Boolean {
        // This is the plan based driving reports toggle. isDrivingReportsEnabled reads a separate
        // toggle, and the two can disagree.
        return featureToggleProvider.provide(planBasedDrivingReports).isEnabled
    }

    /**
     * plan based feature toggle that enables the safety module sharing experience in the app
     *
     * @return true if any safety trace should be shown in the app, false otherwise
     */
    fun isSafetyModuleEnabledForPlan(): Boolean {
        return featureToggleProvider.provide(planBasedSafetyModule).isEnabled
    }

    /**
     * plan based feature toggle that enables upsell content for various safety features in the app
     *
     * @return true if you can see that the current-plan has upsell enabled for the feature
     */
    fun isSafetyUpsellEnabledForPlan(): Boolean {
        // This toggle holds the upsell copy that getSafetyUpsellVariable reads. Its enabled state
        // also opens the child location view.
        return featureToggleProvider.provide(planBasedSafetyUpsell).isEnabled
    }

    /**
     * Checks whether the child location view is available: either family location sharing
     * or safety upsell is enabled for the plan.
     *
     * @return true if the parent can observe child's location else false
     */
    fun isChildLocationViewEnabled(): Boolean {
        // The view is available when either toggle is on. If family location sharing is enabled,
        // the upsell toggle is never queried.
        return isFamilyLocationSharingEnabledForPlan() || isSafetyUpsellEnabledForPlan()
    }

    /**
     * Reads the crash detection plan value from the plan based property toggle
     *
     * @return the FamilyPlanType for crash detection, or UNKNOWN if not available
     */
    fun getCrashDetectionDataForUser(): FamilyPlanType {
        // The plan value is read from planBasedSafetyProperty, not from planBasedCrashDetection. A
        // missing key and a failed lookup both return UNKNOWN, so callers cannot tell the two
        // cases apart.
        return getFeatureToggleVariable<FamilyPlanType>(
            planBasedSafetyProperty, SAFETY_CD_VALUE_FOR_PLAN
        ) ?: FamilyPlanType.UNKNOWN
    }

    /**
     * This feature toggle checks if the user is currently on an applicable plan that allows them to upgrade to infinity plan
     *
     * @return true if user can upgrade to infinity plan, else false
     */
    val canUserUpgradeToInfinity: Boolean get() {
        // This reads the same toggle as getUserPlanValueForUpgrade. Here only its enabled state is
        // used; the plan variable is ignored.
        return featureToggleProvider.isFeatureToggleEnabled(planBasedCanUserUpgradeToInfinity)
    }

    /**
     * This fetches the user's plan name based on the planBasedCanUserUpgrade toggle, mapped to
     * the plan enum
     *
     * @return a FamilyPlanType value, or UNKNOWN if not available
     */
    fun getUserPlanValueForUpgrade(): FamilyPlanType {
        // The plan comes from a variable on planBasedCanUserUpgradeToInfinity. A missing variable
        // gives UNKNOWN even when that toggle is enabled.
        return getFeatureToggleVariable<FamilyPlanType>(
            planBasedCanUserUpgradeToInfinity, SAFETY_CAN_UPGRADE_TO_INFINITY_PLAN_VALUE
        ) ?: FamilyPlanType.UNKNOWN
    }

    /**
     * These three plan based protection checks each read their own toggle and do not depend on one
     * another.
     */
    fun isPurchaseProtectionEnabled(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(planBasedPurchaseProtection)
    }

    fun isPhoneProtectionEnabled(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(planBasedPhoneProtection)
    }

    fun isIdentityProtectionEnabled(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(planBasedIdentityProtection)
    }


    /**
     * Returns the safety plan name based on the account plan
     *
     * @return A FamilyPlanType enum value
     */
    fun getSafetyModulePlanValue(): FamilyPlanType {
        // The plan is read from the same toggle that isSafetyModuleEnabledForPlan checks. A
        // missing PLAN_VALUE gives UNKNOWN even when the module is enabled.
        return getFeatureToggleVariable<FamilyPlanType>(planBasedSafetyModule, PLAN_VALUE)
            ?: FamilyPlanType.UNKNOWN
    }

    /**
     * When enabled, driving reports feature will be treated as enabled
     *
     * @return true if driving reports should be shown otherwise false.
     */
    fun isDrivingReportsEnabled(): Boolean {
        // This is a global toggle that ignores the plan; isDrivingReportsEnabledForPlan holds the
        // plan based check.
        return featureToggleProvider.isFeatureToggleEnabled(drivingReports)
    }

    /**
     * The whole result is returned so callers can read both the variables and the enabled state.
     * isSafetyInfinityThreeMonthPromoEnabled reads only the enabled state of the same toggle.
     */
    fun getSafetyInfinityThreeMonthPromoToggle(): FeatureToggleResult {
        return featureToggleProvider.provide(safetyInfinityThreeMonthPromo)
    }

    /**
     * returns true if the Safety Infinity 3 Month Promo is enabled
     * @return Boolean
     */
    fun isSafetyInfinityThreeMonthPromoEnabled(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(safetyInfinityThreeMonthPromo)
    }

    /**
     * When enabled, parent/approver can view family members location without FLS activation.
     *
     * @return true if family member locations can display without FLS activation otherwise false.
     */
    fun isSafetyFlsAdultsEnabled(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(safetyFlsAdults)
    }

    /**
     * Is the Safety Profile carousel enabled?
     */
    fun isSafetyProfileCarouselEnabled(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(planBasedSafetyProfileCarouselEnabled)
    }

    /**
     * Is the Safety Profile carousel's 'Family' card enabled?
     */
    fun isSafetyProfileFamilyTabEnabled(): Boolean {
        // The family tab requires the carousel toggle first. If the carousel is off, the family
        // tab toggle is never queried and the result is false.
        return isSafetyProfileCarouselEnabled() && featureToggleProvider.isFeatureToggleEnabled(
            planBasedSafetyProfilesFamilyTabEnabled
        )
    }

    /**
     * Is the Safety Hub settings button enabled?
     */
    fun isSafetyHubSettingsButtonEnabled(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(planBasedSafetyHubSettingsEnabled)
    }

    /**
     * Is production debugging enabled?
     */
    fun isProductionDebuggingEnabled(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(productionDebuggingEnabled)
    }

    /**
     * Feature flag enabling static maps in safety driving reports
     *
     * @return boolean value shown if static maps are enabled or disabled
     */
    fun isStaticMapsEnabled(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(safetyStaticMaps)
    }

    /**
     * Feature flag enabling Place Alerts
     * @return true if we should allow the users to set the Place alerts, else false
     */
    fun isPlaceAlertsEnabled(): Boolean {
        // This global toggle is separate from isPlaceAlertsEnabledForPlan. Callers that need both
        // must check both.
        return featureToggleProvider.isFeatureToggleEnabled(placeAlerts)
    }

    /**
     * Plan based feature flag to check if place alerts are enabled for the plan
     * @return if the place alerts should be enabled for the user
     */
    fun isPlaceAlertsEnabledForPlan(): Boolean {
        return featureToggleProvider.provide(planBasedPlaceAlerts).isEnabled
    }

    /**
     * Gets the safety upsell variables given a variable key
     * @param variableKey String representing a particular variable to be fetched
     * @return String of the key's variable
     */
    fun getSafetyUpsellVariable(variableKey: String): String {
        // Returns an empty string when the key is missing or the lookup fails. Callers receive ""
        // in place of null and must handle it.
        return getFeatureToggleVariable<String>(planBasedSafetyUpsell, variableKey) ?: ""
    }

    /**
     * Reads one variable from a toggle's variables. Any exception from provide or getValue, such
     * as a key that is absent, is logged and turned into null. No exception escapes from inside
     * the try block.
     */
    private fun <T : Any> getFeatureToggleVariable(
        toggle: FeatureToggle,
        variableKey: String
    ): T? {
        return try {
            // The cast is unchecked because T is erased at runtime. A value of the wrong type is
            // not caught here and only fails where the caller uses it as T.
            featureToggleProvider.provide(toggle).variables.getValue(variableKey) as T
        } catch (e: Exception) {
            // The log names both the toggle and the key, so a missing variable can be traced to
            // its toggle.
            GLLog.e(TAG, "${toggle.name} toggle does not contain $variableKey")
            null
        }
    }

    fun isFeatureEnabledForPlan(safetyFeature: SafetyFeature): Boolean {
        // The when has no else branch and is used as an expression. Adding a SafetyFeature
        // constant will not compile until it is mapped here.
        return when (safetyFeature) {
            // Each feature maps to its plan based toggle, not to the global one. DRIVING_REPORTS
            // uses planBasedDrivingReports, not drivingReports.
            SafetyFeature.SOS -> isSOSEnabledForPlan()
            SafetyFeature.FAMILY_LOCATION_SHARING -> isFamilyLocationSharingEnabledForPlan()
            SafetyFeature.CRASH_DETECTION -> isCrashDetectionEnabledForPlan()
            SafetyFeature.DRIVING_REPORTS -> isDrivingReportsEnabledForPlan()
        }
    }

    /**
     * The toggles here are shared static values. Getters read them by reference, so renaming a key
     * string changes which remote toggle every getter queries.
     */
    companion object {
        /**
         * This tag is used in the log message of getFeatureToggleVariable.
         */
        private const val TAG = "SafetyFeatureToggle"

        const val SAFETY_VAR_PLAN_TRACKING = "safety_analytics_plan"

        /**
         * Toggles on service related functionality from the Zendrive SDK
         */
        val collisionDetectionSDK = FeatureToggle(
            "safety.SAFE-434.enableCollisionDetectionSDK",
            "Toggles on service related functionality from the Zendrive SDK"
        )

        /**
         * plan based feature toggle that enables the crash detection experience in the app
         */
        val planBasedCrashDetection = FeatureToggle(
            "safety.planBased.enableCrashDetection",
            "plan based toggle that enables the crash detection experience in the app"
        )

        /**
         * When enabled, the Purchase Protection unavailable to New
         * York text will be hidden
         */
        val purchaseProtectionNewYork =
            FeatureToggle("max.PurchaseProtectionNewYork", "When enabled, the Purchase Protection unavailable to New York text will be hidden")

        /**
         * Feature toggle that enables updates to Cell Phone & Purchase Protection screen
         */
        val phoneProtectionScreen = FeatureToggle(
            "max.PhoneProtectionScreen",
            "Enables updates to Cell Phone & Purchase Protection screen"
        )

        /**
         * plan based feature toggle that enables the coverage section in the parent settings
         */
        val planBasedCoverage = FeatureToggle(
            "safety.planBased.enableCoverageFeature",
            "plan based toggle that enables the coverage section in the parent settings"
        )

        /**
         * plan based feature toggle that enables cell phone protection features
         */
        val planBasedPhoneProtection = FeatureToggle(
            "safety.planBased.enablePhoneProtection",
            "plan based toggle that enables cell phone protection features"
        )

        /**
         * plan based feature toggle that enables identity protection features
         */
        val planBasedIdentityProtection = FeatureToggle(
            "safety.planBased.enableIdentityProtection",
            "plan based toggle that enables identity protection features"
        )

        /**
         * plan based feature toggle that enables purchase protection features
         */
        val planBasedPurchaseProtection = FeatureToggle(
            "safety.planBased.enablePurchaseProtection",
            "plan based toggle that enables purchase protection features"
        )

        /**
         * plan based feature toggle that enables the SOS experience in the app
         */
        val planBasedSOS = FeatureToggle(
            "safety.planBased.enableSOS",
            "plan based toggle that enables the SOS experience in the app"
        )

        /**
         * plan based feature toggle that enables the family location sharing experience in the app
         */
        val planBasedFamilyLocationSharing = FeatureToggle(
            "safety.planBased.enableFamilyLocationSharing",
            "plan based toggle that enables the family location sharing experience in the app"
        )

        /**
         * plan based feature toggle that enables safety features in the app
         */
        val planBasedSafetyModule = FeatureToggle(
            "safety.planBased.enableSafetyModule",
            "plan based toggle that enables safety features in the app"
        )

        /**
         * plan based feature toggle that enables upsell content for various safety features in the app
         */
        val planBasedSafetyUpsell = FeatureToggle(
            "safety.planBased.enableSafetyUpsell",
            "plan based toggle that enables upsell content for various safety features in the app"
        )

        /**
         * plan based feature toggle that scans the user's plan and returns
         * a CD.kt instance based on it. This is used for checking the CD.kt value for the user's plan
         */
        val planBasedSafetyProperty = FeatureToggle(
            "safety.planBased.planBasedProperty",
            "plan based toggle that scans the user's plan and returns a CD.kt instance based on it"
        )

        /**
         * Does the user have the ability to upgrade their plan? True for any plan type other than INFINITY
         */
        val planBasedCanUserUpgradeToInfinity = FeatureToggle(
            "safety.planBased.canUpgradeToInfinity",
            "Does the user have the ability to upgrade their plan? True for any plan type other than INFINITY"
        )

        /**
         * When enabled, include the user's plan type in analytics calls
         */
        val planBasedIncludePlanTypeInAnalytics = FeatureToggle(
            "safety.planBased.includePlanTypeInAnalytics",
            "When enabled, include the user's plan type in analytics calls"
        )

        /**
         * When enabled, driving reports feature will be treated as enabled.
         */
        val drivingReports =
            FeatureToggle("driving_reports", "When enable, driving reports feature will be treated as enabled")

        /**
         * When enabled, should show user button to enable 3 months infinity trial
         */
        val safetyInfinityThreeMonthPromo = FeatureToggle(
            "safety_infinity_three_month_promo",
            "When enabled, should show user button to enable 3 months infinity trial"
        )

        /**
         * When enabled, parent/approver can view family members location without FLS activation.
         */
        val safetyFlsAdults =
            FeatureToggle("safety_fls_adults", "When enabled, parent/approver can view family members location without FLS activation")

        /**
         * When enabled, plan allows showing Safety Profile's carousel
         */
        val planBasedSafetyProfileCarouselEnabled = FeatureToggle(
            "safety.planBased.profile.familyTabEnabled",
            "When enabled, plan allows showing Safety Profile's carousel"
        )

        /**
         * When enabled, plan allows showing 'Family' tab on Safety Profile's carousel
         */
        val planBasedSafetyProfilesFamilyTabEnabled = FeatureToggle(
            "safety.planBased.profile.carouselEnabled",
            "When enabled, plan allows showing 'Family' tab on Safety Profile's carousel"
        )

        /**
         * When enabled, should show the settings button on the SafetyHub top bar
         */
        val planBasedSafetyHubSettingsEnabled = FeatureToggle(
            "safety.planBased.hub.settingsEnabled",
            "When enabled, should show the settings button on the SafetyHub top bar"
        )

        /**
         * plan based feature toggle that enables the driving reports experience in the app
         */
        val planBasedDrivingReports = FeatureToggle(
            "safety.planBased.enableDrivingReports",
            "plan based toggle that enables the driving reports experience in the app"
        )

        /**
         * Feature toggle that enabled debugging in the production env
         */
        val productionDebuggingEnabled = FeatureToggle(
            "enableProdDebugging",
            "Feature toggle that enabled debugging in the production env"
        )

        /**
         * Feature toggle that enables static maps in safety driving reports
         */
        val safetyStaticMaps = FeatureToggle(
            "safety_static_maps", "Feature toggle that enables static maps in safety driving reports"
        )

        /**
         * Feature toggle that indicates if RADAR SDK should be enabled or not
         */
        val radarEnabled = FeatureToggle(
            "is_rader_enabled",
            "This feature flag is responsible to enable/disable RADAR SDK for geofence/location tracking.",
            true
        )

        /**
         * Feature toggle that enables place alerts
         */
        val placeAlerts = FeatureToggle(
            "safety_place_alerts", "Feature toggle that enables place alerts"
        )

        /**
         * Plan based feature toggle that enables place alerts
         */
        val planBasedPlaceAlerts = FeatureToggle(
            "safety.planBased.enablePlaceAlerts", "Feature toggle that enables place alerts"
        )

        /**
         * Unleash feature toggles
         */
        val unleashToggles = listOf(
            collisionDetectionSDK,
            purchaseProtectionNewYork,
            phoneProtectionScreen
        )

        /**
         * Optimizely feature toggles
         */
        val optimizelyToggles = listOf(
            drivingReports,
            productionDebuggingEnabled,
            safetyInfinityThreeMonthPromo,
            safetyStaticMaps,
            safetyFlsAdults,
            radarEnabled,
            placeAlerts,
        )

        // Feature toggle variable keys
        const val SAFETY_CD_VALUE_FOR_PLAN = "safety_cd_value_for_plan"
        /**
         * This key is read from the variables of planBasedCanUserUpgradeToInfinity by
         * getUserPlanValueForUpgrade.
         */
        const val SAFETY_CAN_UPGRADE_TO_INFINITY_PLAN_VALUE = "safety_can_user_upgrade_to_infinity_plan"
        /**
         * This key is read from the variables of planBasedSafetyModule by
         * getSafetyModulePlanValue.
         */
        const val PLAN_VALUE = "plan_value"
        /**
         * The four upsell copy keys below are meant for getSafetyUpsellVariable, which looks them
         * up on planBasedSafetyUpsell and returns "" when a key is absent.
         */
        const val SAFETY_UPSELL_FLYUP_COPY = "safety_upsell_flyup_copy"
        /**
         * This is the variant of the flyup copy that includes driving reports; it is fetched the
         * same way as the plain key.
         */
        const val SAFETY_UPSELL_FLYUP_COPY_WITH_DR = "safety_upsell_flyup_copy_with_dr"
        /**
         * The dialog copy key is resolved on planBasedSafetyUpsell, the same as the flyup keys.
         */
        const val SAFETY_UPSELL_DIALOG_COPY = "safety_upsell_dialog_copy"
        /**
         * This is the dialog copy variant that includes driving reports. It falls back to "" like
         * the other upsell keys.
         */
        const val SAFETY_UPSELL_DIALOG_COPY_WITH_DR = "safety_upsell_dialog_copy_with_dr"
    }
}
