/*
 * Holds lowercase plan and add-on identifier strings in a companion object, deprecated in favour
 * of FamilyPlanType. PARTNER_PRICE_PLAN holds "select", and INVEST repeats INVEST_PRICE_PLAN's
 * value.
 */
package me.greenlight.plan.util

@Deprecated("Moving values to FamilyPlanType")
class PricePlanConstants {
    companion object {
        const val STANDARD_PRICE_PLAN: String = "standard"
        const val PARTNER_PRICE_PLAN: String = "select"
        const val INVEST_PRICE_PLAN: String = "invest"

        const val MAX_PRICE_PLAN: String = "max"

        const val PREMIUM_SUPPORT: String = "premiumSupport"
        const val MOBILE_DEVICE_PROTECTION: String = "mobileDeviceProtection"
        const val PURCHASE_PROTECTION: String = "purchaseProtection"
        const val INVEST = "invest"
    }
}
