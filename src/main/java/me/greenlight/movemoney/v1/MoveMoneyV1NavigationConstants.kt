/*
 * Holds the string keys for the move-money flow: keys that pass navigation arguments and keys that
 * name destinations to open. Every key is PREFIX, a colon and a kebab-case name. Keys therefore
 * stay distinct from keys in other groups as long as those groups use different prefixes. All
 * values are compile-time constants, so they can be used in annotations and when branches.
 */
package me.greenlight.movemoney.v1

object MoveMoneyV1NavigationConstants {

    /**
     * Each key below is built from PREFIX at compile time, so changing it changes every key. Any
     * stored or hard-coded copy of an old key string would then no longer match.
     */
    const val PREFIX = "move_money_v1"

    /**
     * For example, this resolves to move_money_v1:arg-first-app-open, and each other key follows
     * the same pattern.
     */
    const val ARG_FIRST_APP_OPEN = "$PREFIX:arg-first-app-open"
    const val ARG_SHOULD_RETURN_TO_ORIGIN_SCREEN = "$PREFIX:arg-should-return-to-origin-screen"
    const val OPEN_CHILD_INVEST_DASHBOARD = "$PREFIX:open-child-invest-dashboard"
    const val OPEN_PARENT_INVEST_DASHBOARD = "$PREFIX:open-parent-invest-dashboard"
    const val OPEN_INVEST_ONBOARDING_COMPLETED = "$PREFIX:open-invest-onboarding-completed"
    const val ARG_INVEST_ONBOARDING_SHOULD_RETURN_TO_ELO_SELECT_CHILD =
        "$PREFIX:arg-invest-onboarding-should-return-to-elo-select-child"
    const val ARG_INVEST_ONBOARDING_IS_INVESTING_FOR_KIDS_FLOW =
        "$PREFIX:arg-invest-onboarding-is-investing-for-kids-flow"
    const val ARG_FUNDING_ACCOUNT_ITEM = "$PREFIX:arg-funding-account-item"
    const val ARG_TAG = "$PREFIX:arg-tag"
    const val ARG_ADD_PLAID_TITLE = "$PREFIX:arg-add-plaid-title"
    const val ARG_SHOULD_ADD_TO_BACKSTACK = "$PREFIX:arg-should-add-to-backstack"
    const val OPEN_EDIT_PLAID_ACCOUNT = "$PREFIX:open-edit-plaid-account"
    const val OPEN_ADD_DEBIT_CARD_FLOW = "$PREFIX:open-add-debit-card-flow"
    const val OPEN_ADD_PLAID = "$PREFIX:open-add-plaid"
    const val ARG_EDIT_PLAID_ACCOUNT_ID = "$PREFIX:arg-edit-plaid-account-id"
    const val ARG_EDIT_PLAID_ACCOUNT_PUBLIC_TOKEN = "$PREFIX:arg-edit-plaid-account-public-token"
    const val OPEN_VERIFY_ACH = "$PREFIX:open-verify-ach"
    const val OPEN_VERIFY_ACH_MIGRATION_HANDLER = "$PREFIX:open-verify-ach-migration-handler"
    const val OPEN_VERIFY_DEBIT = "$PREFIX:open-verify-debit"
    const val OPEN_VERIFY_DEBIT_MIGRATION_HANDLER = "$PREFIX:open-verify-debit-migration-handler"
    const val OPEN_ADD_FUNDING_SOURCE_BOTTOM_SHEET = "$PREFIX:open-add-funding-source-bottom-sheet"
    const val OPEN_SPEND_FLEX_PROMPT = "$PREFIX:open-spend-flex-prompt"
}
