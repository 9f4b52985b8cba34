/*
 * Navigation keys for plan screens and their arguments, each built as the plan prefix, a colon and
 * a suffix, so all plan routes share one namespace.
 */
package me.greenlight.plan

object PlanNavigationConstants {
    const val PREFIX = "plan"
    const val OPEN_TERMS_AND_CONDITIONS = "$PREFIX:open-terms-and-conditions"
    const val OPEN_FLS = "$PREFIX:open-fls"
    const val OPEN_FAMILY_PLAN_DETAILS = "$PREFIX:open-family-plan-details"

    // arguments
    const val ARG_TAG = "$PREFIX:arg-tag"
    /**
     * Argument keys use the same prefix as destinations, so ARG_TAG resolves to plan:arg-tag.
     */
    const val ARG_SKIP_INFINITY_UPSELL = "$PREFIX:arg-skip-infinity-upsell"
    const val ARG_FAMILY_PLAN_TYPE = "$PREFIX:arg-family-plan-type"
    const val ARG_IS_COMBINED_QUESTIONS = "$PREFIX:arg-is-combined-questions"


    // Invest for Child
    const val OPEN_INVEST_FOR_CHILD_RISK_QUESTIONS_WELCOME_FLOW =
        "$PREFIX:open-invest-for-child-risk-questions-welcome-flow"
    const val OPEN_PARENT_INVEST_DASHBOARD = "$PREFIX:open-parent-invest-dashboard"
    const val OPEN_FAMILY_CASH_CARD_STILL_ACTIVE =
        "$PREFIX:open-family-cash-card-still-active"
    const val OPEN_INVEST_FOR_CHILD_ACCOUNT_MULTI_SELECT =
        "$PREFIX:open-invest-for-child-account-multi-select"
}
