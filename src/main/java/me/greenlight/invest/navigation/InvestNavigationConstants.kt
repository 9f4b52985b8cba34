/*
 * Defines the string keys for invest navigation. Event names are built on the public INVEST_
 * prefix, and argument keys on the private INVEST_NAV_ARG_ prefix, so each key carries one of the
 * two prefixes.
 */
package me.greenlight.invest.navigation

object InvestNavigationConstants {
    private const val NAV_ARG_PREFIX = "INVEST_NAV_ARG_"

    const val NAVIGATION_PREFIX = "INVEST_"

    const val NAV_EVENT_INVEST_PROP_INTRO_SCREEN = "${NAVIGATION_PREFIX}INVEST_PROP_INTRO_SCREEN"
    const val NAV_EVENT_INVEST_TERMS_AND_CONDITIONS = "${NAVIGATION_PREFIX}TERMS_AND_CONDITIONS"
    const val NAV_EVENT_INVEST_CONTACT_SUPPORT_DIALER = "${NAVIGATION_PREFIX}CONTACT_SUPPORT_DIALER}"
    const val NAV_EVENT_INVEST_NUGGET_WEB_FRAGMENT = "${NAVIGATION_PREFIX}NUGGET_WEB_FRAGMENT"
    const val NAV_EVENT_INVEST_FOR_CHILD_ACCOUNT_MULTI_SELECT =
        "${NAVIGATION_PREFIX}INVEST_FOR_CHILD_ACCOUNT_MULTI_SELECT"
    const val NAV_EVENT_INVEST_FOR_CHILD_RISK_QUESTIONS =
        "${NAVIGATION_PREFIX}INVEST_FOR_CHILD_RISK_QUESTIONS"

    /**
     * Argument keys. They use the private prefix, so outside code reaches them only through these
     * constants.
     */
    const val NAV_ARG_INVEST_IS_COMBINED_QUESTIONS = "${NAV_ARG_PREFIX}COMBINED_QUESTIONS"
    const val NAV_ARG_INVEST_RISK_PROFILE_QUESTION_FLOWS =
        "${NAV_ARG_PREFIX}RISK_PROFILE_QUESTIONS_FLOW"
}
