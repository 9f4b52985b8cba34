/*
 * Answers the invest module's vendor-outage question by converting its Vendor into
 * VendorsStatusManager's Vendor and asking the injected manager.
 */
package me.greenlight.domain.invest.v2.impl

import javax.inject.Inject
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.invest.dependencies.Vendor
import me.greenlight.invest.dependencies.VendorStatusManagerInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal class VendorStatusManagerInterfaceImpl @Inject constructor(
    private val vendorsStatusManager: VendorsStatusManager,
) : VendorStatusManagerInterface {
    /**
     * The conversion is an exhaustive when, so a new Vendor entry fails to compile until it is
     * mapped.
     */
    override fun isVendorDown(vendor: Vendor): Boolean {
        return vendorsStatusManager.isVendorDown(vendor.toVendor())
    }
}
