/*
 * Shared base for analytics on the Invest screens; it logs viewed and tap events through Analytics
 * with a common property set. Subclasses supply the screen name. Each event carries the screen,
 * action, user id, role and lowercased product, and the caller's extras are merged last, so they
 * override keys with the same name. The user id comes from the active child when the stored role
 * is CHILD and from the active parent otherwise.
 */
package me.greenlight.platform.refresh.invest

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvents

/*
Base analytics framework for Invest Fragments and ViewModels
 */
abstract class InvestBaseAnalytics(
    val analytics: Analytics,
    private val settings: Settings,
    private val familyManager: FamilyManager
) {

    /**
     * Read on every tracked event and sent as the screen property.
     */
    abstract val screen: String

    object Action {
        const val TRACK = "track"
        const val VIEWED = "viewed"
    }

    object Screen {
        const val BUY = "buy"
        const val SELL = "sell"
        const val CASH_TO_INVEST = "cashToInvest"
        const val INVEST_WELCOME = "investWelcome"
        const val DETAILS = "details"
    }

    object Key {
        const val ACCOUNT_OUT = "account_out"
        const val ACCOUNT_IN = "account_in"
        const val AMOUNT_SUBMITTED = "amount_submitted"
        const val SCREEN = "screen"
        const val ACTION = "action"
        const val USER_ID = "user_id"
        const val ROLE = "role"
        const val GL_PRODUCT = "gl_product"
        const val STOCK_ETF = "stock/ETF"
        const val TIME = "time"
        const val TYPE = "type"
    }

    object Event {
        const val STOCK_TAPPED = "stockTapped"
        const val ETFS_TAPPED = "etfsTapped"
        const val RECOMMENDED_ETFS_TAPPED = "recommendedETFsTapped"
        const val INVEST_DASHBOARD_SCREEN_VIEWED = "investDashboardScreenViewed"
        const val MOVE_MONEY_IN_SCREEN_VIEWED = "moveMoneyInScreenViewed"
        const val MOVE_MONEY_CTA_TAPPED = "moveMoneyCTATapped"
        const val FUND_TAPPED = "fundTapped"
        const val RECURRING_INVESTMENTS_TAPPED = "recurringInvestmentsTapped"
        const val DOLLAR_VALUE_TAPPED = "dollarValueTapped"
        const val CONTENT_TAPPED = "contentTapped"
        const val SEND_REQUEST_CTA_TAPPED = "sendRequestCTATapped"

        /**
         * These names use spaced title case, unlike the camelCase names above, so the caller must
         * pick the exact form each event is logged under.
         */
        const val EVENT_BUY_CTA_TAPPED = "Buy CTA Tapped"
        const val EVENT_SELL_CTA_TAPPED = "Sell CTA Tapped"
        const val EVENT_FUND_SITE_CTA_TAPPED = "Fund Site CTA Tapped"
        const val EVENT_PERFORMANCE_TIME_CTA_TAPPED = "Performance Time CTA Tapped"
        const val EVENT_NEWS_CTA_TAPPED = "News CTA Tapped"
    }

    object Values {
        const val BUY_TYPE_RECURRING = "recurring"
        const val BUY_TYPE_ONE_TIME = "one-time"
    }

    protected fun trackViewed(
        eventName: String,
        glProduct: SegmentEvents.Product,
        extraProperties: Map<String, String> = mapOf()
    ) {
        // Lowercased before sending, so an uppercase product string arrives in lowercase.
        val product = glProduct.product.lowercase()
        // Map plus keeps the right-hand value on duplicate keys, so an extra entry such as role
        // replaces the computed one.
        val properties: Map<String, String> = mapOf(
            Key.SCREEN to screen,
            Key.ACTION to Action.VIEWED,
            Key.USER_ID to getUserId(),
            Key.ROLE to getUserRole(),
            Key.GL_PRODUCT to product
        ) + extraProperties

        analytics.logEvent(eventName, properties)
    }

    protected fun trackTap(
        eventName: String,
        glProduct: SegmentEvents.Product,
        extraProperties: Map<String, String> = mapOf()
    ) {
        val product = glProduct.product.lowercase()
        // Builds the same properties as trackViewed; only the action value, track instead of
        // viewed, differs.
        val properties: Map<String, String> = mapOf(
            Key.SCREEN to screen,
            Key.ACTION to Action.TRACK,
            Key.USER_ID to getUserId(),
            Key.ROLE to getUserRole(),
            Key.GL_PRODUCT to product
        ) + extraProperties

        analytics.logEvent(eventName, properties)
    }

    // Helpers
    private fun getUserId() = (if (settings.userRole == Role.CHILD) familyManager.activeChild.id else familyManager.activeParent.id).toString()

    /**
     * The Role enum name is lowercased, so CHILD is sent as child.
     */
    private fun getUserRole() = settings.userRole.name.lowercase()

    /**
     * Maps the parent-invest flag to the product tag that subclasses pass to trackViewed and
     * trackTap.
     */
    protected fun getGlProduct(isParentInvest: Boolean) = if (isParentInvest) {
        SegmentEvents.Product.PARENT_INVEST
    } else {
        SegmentEvents.Product.INVEST
    }
}
