/*
 * Partner matched by a fixed list of affiliation codes. It forbids changing the current plan and
 * cancelling a plan change for any target plan.
 */
package me.greenlight.partners.domain.partners.usb

import javax.inject.Inject
import me.greenlight.partners.domain.partners.Partner
import me.greenlight.platform.core.data.FamilyPlanType

class USBPartner @Inject constructor() : Partner {

    /**
     * List of the possible USB affiliation codes.
     */
    private val usbAffiliationCodes = listOf(
        "USB_IT",
        "USB_UAT",
        "GL4B_USB"
    )

    override fun isUserAffiliatedToThisPartner(userAffiliationCodes: List<String>): Boolean {
        // Matches if any user code equals an entry in the list. An empty list never matches.
        return userAffiliationCodes.any { usbAffiliationCodes.contains(it) }
    }

    override fun canChangeCurrentPlan(): Boolean = false

    override fun canCancelPlanChange(targetPlan: FamilyPlanType): Boolean = false
}
