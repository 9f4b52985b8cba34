/*
 * String keys for spend v1 navigation: the open-* values name destinations, and the arg-* values
 * name the arguments sent with them. Every key is built from PREFIX, so changing PREFIX renames
 * all of them together.
 */
package me.greenlight.spend.v1

internal object SpendV1NavigationConstants {
    const val PREFIX = "spend_v1"
    const val ARG_TAG = "$PREFIX:arg-tag"
    const val OPEN_PLAN_OPTIONS = "$PREFIX:open-plan-options"
    const val OPEN_CHILD_TRANSACTION_HISTORY = "$PREFIX:open-child-transactions-history"
    const val OPEN_MOVE_MONEY = "$PREFIX:open-move-money"

    // Move money parameters
    const val ARG_MOVE_MONEY_MODE = "$PREFIX:arg-move-money-mode"
    const val ARG_MOVE_MONEY_TRANSACTION = "$PREFIX:arg-move-money-transaction"
    const val ARG_MOVE_MONEY_CHILD_ID = "$PREFIX:arg-move-money-child-id"
    const val ARG_CHILD_TRANSACTION_HISTORY_RULE_ID = "$PREFIX:arg-child-transaction-history-rule-id"
    const val ARG_CHILD_TRANSACTION_HISTORY_TYPE = "$PREFIX:arg-child-transaction-history-type"
}
