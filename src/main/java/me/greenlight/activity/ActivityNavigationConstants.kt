/*
 * Defines route names and argument keys for activity navigation. Each key is PREFIX followed by a
 * colon, so changing PREFIX renames every key at once.
 */
package me.greenlight.activity

object ActivityNavigationConstants {
    const val PREFIX = "activity"

    const val OPEN_HELP = "$PREFIX:open-help"

    const val CONTACT_SUPPORT = "$PREFIX:contact-support"

    const val NO_TRANSACTIONS_CTA = "$PREFIX:no-transactions-cta"

    /**
     * Argument keys and route names share one namespace, so each string here must stay distinct
     * from the others.
     */
    const val ARG_CHILD_ID = "$PREFIX:arg-child-id"
    const val ARG_RULE_TYPE = "$PREFIX:arg-rule-type"
    const val ARG_RULE_ID = "$PREFIX:arg-rule-id"

    const val TRANSACTION_DETAILS = "$PREFIX:transaction-details"
    const val ARG_TRANSACTION_ID = "$PREFIX:arg-transaction-id"
    const val ARG_TRANSACTION_TYPE = "$PREFIX:arg-transaction-type"

    const val ARG_TRANSACTION_DETAILS_LOADED = "$PREFIX:arg-transaction-details-loaded"
    const val ARG_TRANSACTION_DETAILS = "$PREFIX:arg-transaction-details"
}
