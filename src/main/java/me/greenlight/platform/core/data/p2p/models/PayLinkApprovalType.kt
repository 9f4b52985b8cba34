/*
 * Approval modes, each carrying its string form in type.
 */
package me.greenlight.platform.core.data.p2p.models

enum class PayLinkApprovalType(val type: String) {
    DEFAULT("default"),
    PAY_LINK("pay-link"),
    PAY_LINK_WITH_API("pay-link-with-api")
}
