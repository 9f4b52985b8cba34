/*
 * Reports whether the Galileo vendor is enabled in a vendor status list. If no entry carries that
 * vendor's name, the answer is true.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.platform.core.data.vendor.status.VendorStatus

object GalileoAvailabilityCheck : (List<VendorStatus>) -> Boolean {
    override fun invoke(vendorsList: List<VendorStatus>): Boolean {
        val galileoVendor = vendorsList.firstOrNull { it.name == VendorsStatusManager.Vendor.GALILEO.value }
        return galileoVendor?.isEnable ?: true
    }
}
