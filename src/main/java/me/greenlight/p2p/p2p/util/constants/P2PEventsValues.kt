/*
 * Event property values: parent and child role strings, pay link payment approved/declined
 * outcomes, and a status-change value.
 */
package me.greenlight.p2p.p2p.util.constants

enum class P2PEventsValues(val value: String) {
    PARENT(value = "parent"),
    CHILD(value = "child"),
    PAY_LINK_CTA_PAYMENT_APPROVED(value = "Pay Link Payment Approved"),
    PAY_LINK_CTA_PAYMENT_DECLINED(value = "Pay Link Payment Declined"),
    PAY_LINK_STATUS_CHANGE(value = "pay_link_status_change")
}
