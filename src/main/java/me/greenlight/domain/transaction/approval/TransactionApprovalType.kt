/*
 * Approval kinds, each paired with a lowercase, hyphenated string in type.
 */
package me.greenlight.domain.transaction.approval

enum class TransactionApprovalType(val type: String) {
    DEFAULT("default"),
    REWARD("reward"),
    PAY_LINK("pay-link"),
    PAY_LINK_WITH_API("pay-link-with-api")
}
