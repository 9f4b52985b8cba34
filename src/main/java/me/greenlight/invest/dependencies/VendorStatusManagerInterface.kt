/*
 * Answers with a true-or-false flag whether a given Vendor is down.
 */
package me.greenlight.invest.dependencies

interface VendorStatusManagerInterface {
    fun isVendorDown(vendor: Vendor): Boolean
}
