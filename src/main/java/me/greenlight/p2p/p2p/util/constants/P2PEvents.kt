/*
 * Pairs each analytics event constant with a readable string; the two status entries hold on/off
 * labels.
 */
package me.greenlight.p2p.p2p.util.constants

enum class P2PEvents(val event: String) {
    PAY_LINK_TOGGLED("Pay Link Toggled"),
    PAY_LINK_PAYMENT_REVIEW_CARD_VIEWED("Pay Link Payment Review Card Viewed"),
    CTA_TAPPED("CTA Tapped"),
    PAY_LINK_STATUS_ON("Turned On"),
    PAY_LINK_STATUS_OFF("Turned Off"),
}
