/*
 * Every route and argument key begins with PREFIX and a colon, so each value is marked as
 * belonging to debit. Route names use kebab-case and argument keys use upper snake case.
 */
package me.greenlight.debit.v1

/**
 * Common route names and argument keys for debit navigation.
 */
object DebitNavigationConstants {
    const val PREFIX = "debit"

    const val OPEN_VERIFY_DEBIT = "$PREFIX:open-verify-debit"
    const val OPEN_VERIFY_ACH = "$PREFIX:open-verify-ach"
    const val OPEN_PARENT_MOVE_MONEY = "$PREFIX:open-parent-move-money"
    const val OPEN_PARENT_MOVE_MONEY_FUNDING_REQUEST = "$PREFIX:open-parent-move-money-funding-request"
    const val OPEN_CHILD_MOVE_MONEY = "$PREFIX:open-child-move-money"
    const val OPEN_CHILD_MOVE_MONEY_FUNDING_REQUEST = "$PREFIX:open-child-move-money-funding-request"
    const val OPEN_EDIT_ADDRESS = "$PREFIX:open-edit-address"

    // Args
    const val ARG_CHILD_ID = "$PREFIX:ARG_CHILD_ID"
    /**
     * Argument keys carry the same prefix, so ARG_TAG resolves to "debit:ARG_TAG".
     */
    const val ARG_TAG = "$PREFIX:ARG_TAG"
    const val ARG_FUNDING_REQUEST_ID = "$PREFIX:ARG_FUNDING_REQUEST_ID"
    const val ARG_FUNDING_ACCOUNT_ITEM = "$PREFIX:ARG_FUNDING_ACCOUNT_ITEM"
}
