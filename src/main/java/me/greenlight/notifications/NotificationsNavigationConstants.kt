/*
 * Holds the string keys for notification navigation: OPEN_ values name destinations and ARG_
 * values name the arguments passed with them. Every key is built by joining PREFIX, a colon and a
 * suffix, so OPEN_WALLET resolves to "notifications:open-wallet". As const vals, the values are
 * compile-time constants that Kotlin inlines at each use, so code compiled against old values
 * keeps those values until it is rebuilt.
 */
package me.greenlight.notifications

object NotificationsNavigationConstants {

    /**
     * Shared namespace for every key below, so changing it changes every route and argument key at
     * once and keeps them apart from keys with other prefixes.
     */
    const val PREFIX = "notifications"

    // Notification paths
    // Deposits & Wallet
    const val OPEN_VERIFY_DEBIT = "$PREFIX:open-verify-debit"
    const val OPEN_VERIFY_ACH = "$PREFIX:open-verify-ach"
    const val OPEN_WALLET = "$PREFIX:open-wallet"
    const val OPEN_REFERRAL_REWARD_APPROVAL = "$PREFIX:open-referral-reward-approval"
    const val OPEN_FUNDING_SOURCES = "$PREFIX:open-funding-sources"

    // Credit
    const val OPEN_CREDIT = "$PREFIX:open-credit"
    const val OPEN_CREDIT_HOME = "$PREFIX:open-credit-home"

    // Compliance
    const val OPEN_REQUEST_REVIEW = "$PREFIX:open-request-review"
    const val OPEN_TERMS_AND_CONDITIONS = "$PREFIX:open-terms-and-conditions"

    // Invest
    const val OPEN_CHILD_INVEST_ETF_FUND_BY_ORDER_ID = "$PREFIX:open-child-invest-etf-fund-by-order-id"
    const val OPEN_CHILD_INVEST_ETF_FUND_BY_CHILD_ID = "$PREFIX:open-child-invest-etf-fund-by-child-id"
    const val OPEN_CHILD_INVEST_COMPANY_STOCK_BY_ORDER_TITLE = "$PREFIX:open-child-invest-company-stock-by-order-title"
    const val OPEN_CHILD_INVEST_COMPANY_STOCK_BY_CHILD_ID = "$PREFIX:open-child-invest-company-stock-by-child-id"
    const val OPEN_PARENT_INVEST_DASHBOARD = "$PREFIX:open-parent-invest-dashboard"
    const val OPEN_INVEST_FOR_CHILD_RISK_QUESTIONS = "$PREFIX:open-invest-for-child-risk-questions"
    const val OPEN_CHILD_COMPLIANCE_QUESTIONS = "$PREFIX:open-child-compliance-questions"
    const val OPEN_FIRST_APP_OPEN_INVEST_INTRO = "$PREFIX:open-first-app-open-invest-intro"

    /**
     * Argument keys use the same prefix as the routes, so a route and an argument can never share
     * a key; ARG_REFERRAL_REWARD_ID, for example, is "notifications:arg-referral-reward-id".
     */
    const val ARG_REFERRAL_REWARD_ID = "$PREFIX:arg-referral-reward-id"
    const val ARG_REFERRAL_REWARD_AMOUNT = "$PREFIX:arg-referral-reward-amount"
    const val ARG_PENDING_VERIFICATION_INFO = "$PREFIX:arg-pending-verification-info"
    const val ARG_ORDER_ID = "$PREFIX:arg-order-id"
    const val ARG_CHILD_ID = "$PREFIX:arg-child-id"
    const val ARG_ORDER_TITLE = "$PREFIX:arg-order-title"
    const val ARG_IS_PARENT_INVEST = "$PREFIX:arg-is-parent-invest"
    const val ARG_FUNDING_REQUEST_ID = "$PREFIX:arg-funding-request-id"
    const val ARG_SHOW_COMBINED_QUESTIONS = "$PREFIX:arg-show-combined-questions"
    const val ARG_CARD_ID = "$PREFIX:arg-card-id"
    const val ARG_IS_REQUEST_TYPE = "$PREFIX:arg-is-request-type"

    /**
     * Same pattern as the argument keys above: ARG_TAG resolves to "notifications:arg-tag".
     */
    const val ARG_SYMBOL = "$PREFIX:arg-symbol"
    const val ARG_TAG = "$PREFIX:arg-tag"
}
