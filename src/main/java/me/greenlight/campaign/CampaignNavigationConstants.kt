/*
 * Defines a navigation key built from a shared campaign prefix.
 */
package me.greenlight.campaign

internal object CampaignNavigationConstants {

    const val PREFIX = "campaign"
    const val OPEN_INVITE_CHILD_QR_CODE = "$PREFIX:open-invite-child-qr-code"
}
