/*
 * Maps a Partner to the display name and icon resource ids the UI shows. Only USBPartner is
 * handled.
 */
package me.greenlight.partners.ui

import javax.inject.Inject
import me.greenlight.partners.R
import me.greenlight.partners.domain.partners.Partner
import me.greenlight.partners.domain.partners.usb.USBPartner

class PartnerUIResourcesMapper @Inject constructor() {

    fun getUIResourcesForPartner(partner: Partner): PartnerUIResources {
        return when (partner) {
            is USBPartner -> {
                PartnerUIResources(
                    name = R.string.usb_display_name,
                    icon = R.drawable.partner_greenlight_usb_logo,
                )
            }
            else -> throw IllegalArgumentException("Unknown partner: ${partner::class.java.name}")
        }
    }
}
