/*
 * Holds plan and feature identifier strings; MID_PRICE_PLAN aliases INVEST, so comparisons against
 * either constant match "invest".
 */
package me.greenlight.app.refresh.parent.settings.plan.util

class PricePlanConstants {

  companion object {
    const val STANDARD_PRICE_PLAN = "standard"
    const val INVEST = "invest"
    const val MID_PRICE_PLAN = INVEST
    const val MAX_PRICE_PLAN = "max"
    const val MOBILE_DEVICE_PROTECTION = "mobileDeviceProtection"
    const val PREMIUM_SUPPORT = "premiumSupport"
    const val PURCHASE_PROTECTION = "purchaseProtection"
  }

}
