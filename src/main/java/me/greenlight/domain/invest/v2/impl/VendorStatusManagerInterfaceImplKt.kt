/*
 * Translates the invest module's Vendor enum into VendorsStatusManager.Vendor, one matching entry
 * per case.
 */
@file:JvmName("VendorStatusManagerInterfaceImplKt")

package me.greenlight.domain.invest.v2.impl

import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.invest.dependencies.Vendor

internal fun Vendor.toVendor(): VendorsStatusManager.Vendor = when (this) {
    Vendor.GALILEO -> VendorsStatusManager.Vendor.GALILEO
}
