/*
 * Builds the full set of plan-derived feature toggle results for one family plan. getPlanResults
 * evaluates every toggle for the given plan in a fixed order, and sets each enabled flag by
 * comparing the plan with one or more constants. It attaches extra values such as the plan itself,
 * tracking strings, localized upsell copy from the ResourceProvider and plan name string
 * resources. Each call builds new result objects and resolves the copy strings at call time.
 * UNKNOWN, and any plan without its own branch, falls through to empty strings, default values or
 * disabled flags.
 */
package me.greenlight.featuretoggle.datasource

import me.greenlight.R
import me.greenlight.contentful.ContentfulRepositoryImpl
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.featuretoggle.delegates.InvestFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.MiscellaneousFeatureToggleRegistrar
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.util.getFullPricingPlanNameStringRes
import me.greenlight.plan.util.getShortPricingPlanNameStringRes
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.safety.core.toggle.SafetyFeatureToggle

/**
 * Holds no state beyond the ResourceProvider, which only the planBasedSafetyUpsell copy uses.
 * Worked case for SELECT: planBasedPartnerFlow is on, while planBasedParentInvestmentsFlow and
 * every tier-gated invest and safety toggle are off. planBasedCanUserUpgradeToInfinity,
 * planBasedIsPlanProperlyCached and the analytics, feedback and content toggles are on, but those
 * last three carry empty tracking strings.
 */
class PlanBasedFeatureToggleMapping(private val resourceProvider: ResourceProvider) {

    companion object {
        /**
         * Extra-value key under which planBasedInvest, planBasedInvestRewards and
         * planBasedSafetyModule expose the plan itself.
         */
        const val PLAN_VALUE = "plan_value"
    }

    /**
     * Lowercase plan identifier used for the analytics, feedback and content request values. Any
     * plan without a branch here, such as UNKNOWN, SELECT or ZERO, maps to an empty string. The
     * toggles using it are disabled only for UNKNOWN, so SELECT and ZERO give an enabled toggle
     * carrying an empty value.
     */
    private fun getTrackingValue(plan: FamilyPlanType): String = when (plan) {
        FamilyPlanType.STANDARD -> "standard"
        // CORE and STANDARD get distinct tracking values here, even though they share all upsell
        // copy below.
        FamilyPlanType.CORE -> "core"
        FamilyPlanType.INVEST -> "invest"
        FamilyPlanType.MAX -> "max"
        FamilyPlanType.INFINITY -> "infinity"
        else -> ""
    }

    /**
     * Always returns the same 32 results in the same order for every plan; only the enabled flags
     * and extra values change. For MAX, planBasedInvest, planBasedInvestRewards, coverage, the
     * three protection toggles, the black card and planBasedCanUserUpgradeToInfinity are on, while
     * the INFINITY-only toggles are off. planBasedSafetyProperty, the plan-changed feedback and
     * both plan name string resources are enabled for every plan, including UNKNOWN, so their
     * meaning lies in the attached values.
     */
    internal fun getPlanResults(plan: FamilyPlanType): List<FeatureToggleResult> = arrayOf(
        FeatureToggleResult(
            CommonFeatureToggle.planBasedInvest.name,
            plan == FamilyPlanType.INVEST || plan == FamilyPlanType.MAX || plan == FamilyPlanType.INFINITY,
            mapOf(PLAN_VALUE to plan)
        ),
        FeatureToggleResult(
            InvestFeatureToggleRegistrar.planBasedInvestRewards.name,
            plan == FamilyPlanType.MAX || plan == FamilyPlanType.INFINITY,
            mapOf(PLAN_VALUE to plan)
        ),
        FeatureToggleResult(
            CommonFeatureToggle.planBasedParentInvestLite.name,
            plan == FamilyPlanType.STANDARD || plan == FamilyPlanType.CORE
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedCoverage.name,
            plan == FamilyPlanType.MAX || plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedCanUserUpgradeToInfinity.name,
            plan != FamilyPlanType.INFINITY,
            mapOf("safety_can_user_upgrade_to_infinity_plan" to plan)
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedPurchaseProtection.name,
            plan == FamilyPlanType.MAX || plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedIdentityProtection.name,
            plan == FamilyPlanType.MAX || plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedPhoneProtection.name,
            plan == FamilyPlanType.MAX || plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedCrashDetection.name,
            plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedDrivingReports.name,
            plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedSOS.name,
            plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedFamilyLocationSharing.name,
            plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedSafetyModule.name,
            plan == FamilyPlanType.INFINITY,
            mapOf(PLAN_VALUE to plan)
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedSafetyUpsell.name,
            plan == FamilyPlanType.STANDARD || plan == FamilyPlanType.CORE || plan == FamilyPlanType.INVEST || plan == FamilyPlanType.MAX,
            mapOf(
                "safety_upsell_flyup_copy" to when (plan) {
                    // STANDARD and CORE share the core flyup text. INFINITY and any other plan
                    // without a branch get an empty string, and the toggle is disabled for those
                    // plans.
                    FamilyPlanType.STANDARD -> resourceProvider.getString(R.string.safety_infinity_plan_upgrade_fly_up_core_description)
                    FamilyPlanType.CORE -> resourceProvider.getString(R.string.safety_infinity_plan_upgrade_fly_up_core_description)

                    FamilyPlanType.INVEST -> resourceProvider.getString(R.string.safety_infinity_plan_upgrade_fly_up_invest_description)

                    // MAX gets its own flyup description, distinct from both the core and invest
                    // text.
                    FamilyPlanType.MAX -> resourceProvider.getString(R.string.safety_infinity_plan_upgrade_fly_up_max_description)

                    else -> ""
                },
                "safety_upsell_flyup_copy_with_dr" to when (plan) {
                    // The with_dr flyup variant gives STANDARD and CORE the core text and MAX its
                    // own text; every other plan falls to an empty string.
                    FamilyPlanType.STANDARD -> resourceProvider.getString(R.string.safety_infinity_plan_upgrade_fly_up_core_description_with_dr)
                    FamilyPlanType.CORE -> resourceProvider.getString(R.string.safety_infinity_plan_upgrade_fly_up_core_description_with_dr)

                    FamilyPlanType.MAX -> resourceProvider.getString(R.string.safety_infinity_plan_upgrade_fly_up_max_description_with_dr)

                    else -> ""
                },
                "safety_upsell_dialog_copy" to when (plan) {
                    // Dialog copy joins a body string and a steps string, each resolved
                    // separately. STANDARD uses the core pair.
                    FamilyPlanType.STANDARD -> resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_core_body) +
                            resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_core_body_steps)

                    // CORE repeats the STANDARD pair exactly, so both plans show identical dialog
                    // text.
                    FamilyPlanType.CORE -> resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_core_body) +
                            resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_core_body_steps)

                    // INVEST and MAX each pair their own body with their own steps string.
                    FamilyPlanType.INVEST -> resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_invest_body) +
                            resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_invest_body_steps)

                    FamilyPlanType.MAX -> resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_max_body) +
                            resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_max_body_steps)

                    else -> ""
                },
                "safety_upsell_dialog_copy_with_dr" to when (plan) {
                    // Uses the same body strings as the plain dialog copy, but appends the
                    // steps_with_dr variant instead of the regular steps.
                    FamilyPlanType.STANDARD ->
                        resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_core_body) +
                                resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_core_body_steps_with_dr)
                    FamilyPlanType.CORE ->
                        resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_core_body) +
                                resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_core_body_steps_with_dr)
                    // For MAX this yields the max body followed by the max steps_with_dr text.
                    // Plans without a branch get an empty string.
                    FamilyPlanType.MAX ->
                        resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_max_body) +
                                resourceProvider.getString(R.string.safety_infinity_plan_upgrade_modal_max_body_steps_with_dr)
                    else -> ""
                }
            )
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedSafetyProperty.name,
            true,
            mapOf("safety_cd_value_for_plan" to plan)
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedIncludePlanTypeInAnalytics.name,
            plan != FamilyPlanType.UNKNOWN,
            mapOf("safety_analytics_plan" to getTrackingValue(plan)),
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedSafetyProfileCarouselEnabled.name,
            plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedSafetyProfilesFamilyTabEnabled.name,
            plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            SafetyFeatureToggle.planBasedSafetyHubSettingsEnabled.name,
            plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            MiscellaneousFeatureToggleRegistrar.includePlanTypeInFeedback.name,
            plan != FamilyPlanType.UNKNOWN,
            mapOf("feedback_plan_value" to getTrackingValue(plan))
        ),
        FeatureToggleResult(
            DebitFeatureToggles.planBasedGreenlightBlackCard.name,
            plan == FamilyPlanType.MAX || plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            CommonFeatureToggle.planBasedInfinityVerbiage.name,
            plan == FamilyPlanType.INFINITY
        ),
        FeatureToggleResult(
            CommonFeatureToggle.planBasedPartnerFlow.name,
            plan == FamilyPlanType.SELECT
        ),
        FeatureToggleResult(
            CommonFeatureToggle.planBasedPlanZero.name,
            plan == FamilyPlanType.ZERO
        ),
        FeatureToggleResult(
            CommonFeatureToggle.planBasedMaxPromo.name,
            plan == FamilyPlanType.STANDARD || plan == FamilyPlanType.INVEST || plan == FamilyPlanType.CORE,
        ),
        FeatureToggleResult(
            CommonFeatureToggle.planBasedIsPlanProperlyCached.name,
            plan != FamilyPlanType.UNKNOWN
        ),
        FeatureToggleResult(
            PlanFeatureToggle.canUpgradePlanToMax.name,
            plan == FamilyPlanType.STANDARD || plan == FamilyPlanType.CORE
        ),
        FeatureToggleResult(
            PlanFeatureToggle.planBasedPlanChangedFeedback.name,
            isEnabled = true,
            mapOf(
                "accounts_plan_changed_feedback_key" to when (plan) {
                    // Each plan with a branch maps to its FROM_ constant, while ZERO, UNKNOWN and
                    // any other plan map to DEFAULT. The toggle itself is enabled for every plan.
                    FamilyPlanType.STANDARD -> PlanFeatureToggle.PlanChangeFeedbackType.FROM_STANDARD
                    FamilyPlanType.CORE -> PlanFeatureToggle.PlanChangeFeedbackType.FROM_CORE
                    FamilyPlanType.INVEST -> PlanFeatureToggle.PlanChangeFeedbackType.FROM_INVEST
                    FamilyPlanType.MAX -> PlanFeatureToggle.PlanChangeFeedbackType.FROM_MAX
                    FamilyPlanType.INFINITY -> PlanFeatureToggle.PlanChangeFeedbackType.FROM_INFINITY
                    // SELECT gets a feedback type of its own here, although it has no tracking
                    // value and no upsell copy.
                    FamilyPlanType.SELECT -> PlanFeatureToggle.PlanChangeFeedbackType.FROM_SELECT
                    else -> PlanFeatureToggle.PlanChangeFeedbackType.DEFAULT
                }
            )
        ),
        FeatureToggleResult(
            PlanFeatureToggle.planBasedAccountPlanStringResShort.name,
            isEnabled = true,
            mapOf("accounts_string_res_plan_key" to plan.getShortPricingPlanNameStringRes())
        ),
        FeatureToggleResult(
            PlanFeatureToggle.planBasedAccountPlanStringResFull.name,
            isEnabled = true,
            mapOf("accounts_string_res_plan_key" to plan.getFullPricingPlanNameStringRes())
        ),
        FeatureToggleResult(
            ContentfulRepositoryImpl.planBasedIncludePlanTypeInContentfulRequest.name,
            plan != FamilyPlanType.UNKNOWN,
            mapOf("plan" to getTrackingValue(plan)),
        ),
        FeatureToggleResult(
            CommonFeatureToggle.planBasedParentInvestmentsFlow.name,
            plan != FamilyPlanType.SELECT && plan != FamilyPlanType.UNKNOWN
        )
    ).toList()
}
