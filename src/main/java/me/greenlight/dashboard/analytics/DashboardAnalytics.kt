/*
 * Holds an analytics event name as a compile-time string constant.
 */
package me.greenlight.dashboard.analytics

object DashboardAnalytics {
    /**
     * Being const, this string is inlined wherever it is used.
     */
    const val PAY_LINK_QR_CODE_VIEWED = "Pay Link QR Code Viewed"
}
