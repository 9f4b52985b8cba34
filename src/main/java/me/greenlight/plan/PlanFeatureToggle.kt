package me.greenlight.plan

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

/**
 * Toggles without an explicit defaultValue use FeatureToggle's default. planZeroFunctionality
 * defaults to true, so Plan Zero users are forced to upgrade only when it is turned off.
 * allowPlanZeroSwitch defaults to false, so downgrading to Plan Zero stays off unless it is
 * enabled.
 */
object PlanFeatureToggle {

    /**
     * Toggle for showing the new Change Plans page design
     */
    val newUserPlansPageXp1 = FeatureToggle(
        name = "newuser_plans_page_xp1",
        description = "Show new design for Change Plans page",
    )

    /**
     * Toggle to show driving insights
     */
    val drivingInsights = FeatureToggle(
        name = "tenureduser_drivingInsights",
        description = "Show Driving Insights",
    )

    /**
     * Toggle for showing the retention fly up third flow for downgrades
     */
    val planDowngradeRetentionFlyUp = FeatureToggle(
        name = "plans_downgrade_flow_three",
        description = "Show retention fly up third flow",
    )

    /**
     * plan based feat. toggle for indicating if the user can upgrade their plan up to max
     */
    val canUpgradePlanToMax = FeatureToggle(
        name = "accounts.planBased.canUpgradeToMax",
        description = "Can Upgrade Plan i.e. user is something like STANDARD",
    )

    /**
     * When set to false, a Plan Zero user is forced to upgrade the application
     */
    val planZeroFunctionality = FeatureToggle(
        name = "terra_planZero",
        description = "toggle that forces a plan zero user to upgrade their application when set " +
                "to false",
        defaultValue = true,
    )

    /**
     * If this toggle is enabled, a user can downgrade their account to a Plan Zero account
     */
    val allowPlanZeroSwitch = FeatureToggle(
        name = "terra_planSwitchToZero",
        description = "Allow a user to downgrade to plan zero",
        defaultValue = false,
    )

    /**
     * Plan-based toggle that sets which items the AllDone screen shows after a plan change.
     */
    val planBasedPlanChangedFeedback = FeatureToggle(
        name = "accounts.planBased.allDoneFeedback",
        description = "plan-based toggle for setting the visibility of the items inside the " +
                "AllDone fragment",
    )

    /**
     * Plan-based toggle giving the short string resource name for the current user's plan.
     */
    val planBasedAccountPlanStringResShort = FeatureToggle(
        name = "accounts.planBased.planStringRes",
        description = "plan-based feature toggle to provide what is the SHORT string res name for " +
                "the current user's plan",
    )

    /**
     * Plan-based toggle giving the full string resource name for the current user's plan.
     */
    val planBasedAccountPlanStringResFull = FeatureToggle(
        name = "accounts.planBased.planStringRes",
        description = "plan-based feature toggle to provide what is the FULL string res name for " +
                "the current user's plan",
    )

    /**
     * Enables the new SDUi experience for plans and features
     */
    val newSDUiPlans = FeatureToggle(
        name = "upgrades_sduiPlansPage",
        description = "Enables the new SDUi experience for plans and features",
    )

    /**
     *
     * If this toggle is turned ON, the Select plan option features are shown
     *
     */
    val greenlightSelect = FeatureToggle(
        name = "terra_greenlightSelect",
        description = "Show Select Plan Options features",
    )

    /**
     * Toggles the Swift campaign
     */
    val swiftCampaign = FeatureToggle(
        name = "tenureduser_tswift_campaign",
        description = "Taylor Swift Campaign",
    )

    /**
     * Toggles the new design for the plan description
     */
    val newPlanDescription = FeatureToggle(
        name = "tenureduser_newPlansDescription",
        description = "Show new design for Plan Description",
    )

    /**
     * Switch for updating the GSR values for Core, Select, and Max
     */
    val upgrades2024GSRIncrease = FeatureToggle(
        name = "growth_coreGSRIncrease",
        description = "Updates the GSR values for the following plans. " +
                "Core 1% -> 2%. Select 1% -> 2%. Max 2% -> 3%",
    )

    /**
     * Names the plan a user changed from, for the plan-changed feedback; DEFAULT is used when none
     * of the listed plans applies.
     */
    enum class PlanChangeFeedbackType {
        FROM_SELECT,
        FROM_INVEST,
        FROM_STANDARD,
        FROM_CORE,
        FROM_INFINITY,
        FROM_MAX,
        DEFAULT,
    }

    /**
     * Key for the plan change feedback type
     */
    const val ACCOUNTS_PLAN_CHANGE_FEEDBACK_KEY =
        "accounts_plan_changed_feedback_key"

    /**
     * Key for the plan string res
     */
    const val ACCOUNTS_STRING_RES_PLAN_KEY = "accounts_string_res_plan_key"
}
