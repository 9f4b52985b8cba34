/*
 * Base class for invest analytics: a subclass supplies its screen name and calls trackViewed or
 * trackTap with an event name and product. Those methods build a payload (screen, action, user id,
 * role and lowercased product), merge any extra properties into it and pass it to
 * Analytics.logEvent. The user id and role are read from Settings and the family manager on each
 * call, so every event reflects the current login and active family member. The nested objects and
 * enums hold the string keys, values, screens, actions and event names used in these payloads.
 */
package me.greenlight.invest.analytics

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

/**
 * The analytics field is public, so subclasses and callers can also log raw events that skip the
 * common payload.
 */
@ExcludeFromGeneratedCoverageReport
abstract class InvestBaseAnalytics(
    val analytics: Analytics,
    private val settings: Settings,
    private val familyManager: FamilyManagerInterface,
) {
    /**
     * Extra property keys that are not in Key; callers pass them through extraProperties.
     */
    companion object {
        const val CREDIT_FREQ = "credit_freq"
        const val REFERRER = "referrer"
        const val SEARCH_TEXT = "search_text"
        const val SYMBOL = "symbol"
    }

    /**
     * Payload keys sent with each event. STOCK_ETF contains a slash and is sent exactly as
     * written.
     */
    object Key {
        const val ACCOUNT_IN = "account_in"
        const val ACCOUNT_OUT = "account_out"
        const val AMOUNT = "amount"
        const val FREQUENCY = "frequency"
        const val AMOUNT_SUBMITTED = "amount_submitted"
        const val ACTION = "action"
        const val TIME = "time"
        const val ROLE = "role"
        const val SCREEN = "screen"
        const val STOCK_ETF = "stock/ETF"
        const val SECURITY_TYPE = "security_type"
        const val USER_ID = "user_id"
        const val TYPE = "type"
        const val STATUS = "status"
        const val GL_PRODUCT = "gl_product"
    }

    /**
     * The map merge with + lets extraProperties win on a duplicate key. For example, passing
     * mapOf(Key.SCREEN to "x") replaces the subclass screen with "x". The product is lowercased,
     * so PARENT_INVEST is logged as "parent_invest".
     */
    protected fun trackViewed(
        eventName: String,
        glProduct: Product,
        extraProperties: Map<String, String> = mapOf(),
    ) {
        analytics.logEvent(
            name = eventName,
            payload = mapOf(
                Key.SCREEN to screen,
                Key.ACTION to Action.VIEWED,
                Key.USER_ID to userId,
                Key.ROLE to userRole,
                Key.GL_PRODUCT to glProduct.product.lowercase(),
            ) + extraProperties,
        )
    }

    /**
     * Identical to trackViewed except that the action is "track", so any change to the common
     * payload must be made in both methods.
     */
    protected fun trackTap(
        eventName: String,
        glProduct: Product,
        extraProperties: Map<String, String> = mapOf(),
    ) {
        analytics.logEvent(
            name = eventName,
            payload = mapOf(
                Key.SCREEN to screen,
                Key.ACTION to Action.TRACK,
                Key.USER_ID to userId,
                Key.ROLE to userRole,
                Key.GL_PRODUCT to glProduct.product.lowercase(),
            ) + extraProperties,
        )
    }

    /**
     * String values for buy types, sent as property values rather than keys.
     */
    object Values {
        const val BUY_TYPE_ONE_TIME = "one-time"
        const val BUY_TYPE_RECURRING = "recurring"
    }

    // The logged-in user's role (from settings) decides whether the child or the parent id is reported.
    private val userId: String? get() = if (settings.getUserRole() == me.greenlight.platform.core.data.user.Role.CHILD) familyManager.activeChildId else familyManager.activeParentId
    /**
     * This value is read again for every event and logged under Key.SCREEN. Screen lists the
     * strings used for it.
     */
    abstract val screen: String

    /**
     * Each constant carries the exact text to send, for example ONE_X sends "1X". Unlike product,
     * this text is not lowercased by the code here.
     */
    enum class CreditFrequency(
        val freq: String,
    ) {
        RECURRING(
            freq = "Recurring",
        ),
        ONE_X(
            freq = "1X",
        ),
        ;
    }

    /**
     * Referrer strings keep their mixed case, for example STOCK_SEARCH sends "Stock_Search".
     */
    enum class InvestmentReferrer(
        val referrer: String,
    ) {
        INVEST_DASHBOARD(
            referrer = "Invest_Dashboard",
        ),
        ETF_SEARCH(
            referrer = "ETF_Search",
        ),
        STOCK_SEARCH(
            referrer = "Stock_Search",
        ),
        ;
    }

    /**
     * This uses the platform role's enum name, lowercased; a platform CHILD role gives "child".
     * The nested Role enum below plays no part in it.
     */
    private val userRole: String get() {
        return settings.getUserRole().name.lowercase()
    }

    /**
     * true maps to PARENT_INVEST and false to INVEST, which the track methods log as
     * "parent_invest" and "invest".
     */
    protected fun getGlProduct(isParentInvest: Boolean): Product {
        return if (isParentInvest) Product.PARENT_INVEST else Product.INVEST
    }

    /**
     * Candidate values for the abstract screen property, logged as written in camelCase.
     */
    object Screen {
        const val BUY = "buy"
        const val SELL = "sell"
        const val CASH_TO_INVEST = "cashToInvest"
        const val INVEST_WELCOME = "investWelcome"
        const val DETAILS = "details"
    }

    /**
     * trackViewed always sends VIEWED and trackTap always sends TRACK.
     */
    object Action {
        const val VIEWED = "viewed"
        const val TRACK = "track"
    }

    enum class Product(
        val product: String,
    ) {
        PARENT_INVEST(
            product = "Parent_Invest",
        ),
        INVEST(
            product = "Invest",
        ),
        ;
    }

    /**
     * Inside this class, the name Role resolves to this nested enum. That is why userId spells out
     * the platform Role type in full to compare against the settings role.
     */
    enum class Role(
        val role: String,
    ) {
        PARENT("parent"),
        CHILD("child"),
        ;
    }

    /**
     * Event names passed as eventName. Only the string value reaches Analytics, so renaming a
     * constant changes nothing in the logs, but editing its string changes the recorded event
     * name.
     */
    object Event {

        const val FS_USER_BUCKETED = "FS User Bucketed"
        const val INVEST_WELCOME_SCREEN_VIEWED = "Welcome to Invest Viewed"
        const val INVEST_CLICKED_ACCOUNT_DOCS = "Account Docs Clicked"
        const val INVEST_PROFILE_ACTIONS_PERFORMED = "Investment Profile Actions Performed"
        const val INVEST_PROFILE_QUESTIONS_VIEWED = "Profile Question Viewed"
        const val INVEST_QUESTION_ANSWERED = "Investment Question Answered"
        const val INVEST_TERMS_AND_CONDITIONS_ACCEPTED = "T&C Accepted"
        const val INVEST_STOCK_NAVIGATION_PERFORMED = "Stock Navigation Performed"
        const val INVEST_VIEWED_STOCK_BUSINESS_OVERVIEW = "Stock Business Overview Viewed"
        const val INVEST_VIEWED_STOCK_ANALYST_DETAILS = "Stock Analyst Details Viewed"
        const val INVEST_VIEWED_ETF_ANALYST_DETAILS = "ETF Analyst Details Viewed"
        const val INVEST_LEARN_MODE_TOGGLED = "Learn Mode Toggled"
        const val INVEST_ETF_NAVIGATION_PERFORMED = "ETF Navigation Performed"

        /**
         * The string sent for this constant is "Company Stock Search Viewed".
         */
        const val INVEST_COMPANY_STOCK_OPTION_CLICKED = "Company Stock Search Viewed"

        // Generic Investment Dashboard
        const val INVEST_DASHBOARD_SCREEN_VIEWED = "investDashboardScreenViewed"

        // common
        const val MOVE_MONEY_CTA_TAPPED = "moveMoneyCTATapped"
        const val DOLLAR_VALUE_TAPPED = "dollarValueTapped"

        // investing snapshot
        const val SEND_REQUEST_CTA_TAPPED = "sendRequestCTATapped"
        const val STOCK_TAPPED = "stockTapped"
        const val ETFS_TAPPED = "etfsTapped"
        const val RECURRING_INVESTMENTS_TAPPED = "recurringInvestmentsTapped"
        const val RECOMMENDED_ETFS_TAPPED = "recommendedETFsTapped"

        // invest in what you know tapped
        const val CONTENT_TAPPED = "contentTapped"
        const val FUND_TAPPED = "fundTapped"

        // move money screen
        const val MOVE_MONEY_IN_SCREEN_VIEWED = "moveMoneyInScreenViewed"

        // Invest Set up Paywall
        const val PAYWALL_VIEWED = "Paywall Viewed"
        const val ONBOARDING_ADD_C2I_FUNDS_TAPPED = "Onboarding Add C2I Funds Tapped"
        const val ONBOARDING_GO_TO_DASHBOARD = "Onboarding Go To Dashboard Tapped"

        // Learn More Sheet Actions
        const val INVEST_LEARN_MORE_TAPPED = "Learn More Tapped"
        const val INVEST_VISITED_FUND_SITE = "Fund Site Visited"

        const val INVEST_TRADE_SUCCESS_FLYUP_DISMISSED = "Trade Success Flyup Dismissed"

        // Detail screen
        const val COMPANY_STOCK_VIEWED = "Company Stock Viewed"

        // UGC Events
        const val BULLS_BEARS_SWIPED = "Investor Insights Swiped"

        // Recurring Investment
        const val RECURRING_INVESTMENT_DETAILS_VIEWED = "Recurring Investment Details Viewed"
        const val RECURRING_INVESTMENT_SCHEDULE_VIEWED = "Recurring Investment Schedule Viewed"
        const val RECURRING_INVESTMENT_AMOUNT_EDIT_VIEWED = "Recurring Investment Amount Edit Viewed"

        // Credit Invest
        const val CREDIT_INVEST_ETF_SEARCH = "Credit Invest ETF Search"
        const val CREDIT_INVEST_STOCK_SEARCH = "Credit Invest Stock Search"
        const val FUND_VIEWED = "Fund Viewed"

        // Parent Invest
        const val PARENT_INVEST_GET_STARTED_VIEWED = "Parent Invest Get Started Viewed"
        const val WELCOME_TO_PARENT_INVEST_VIEWED = "Welcome to Parent Invest Viewed"
        const val PARENT_OPENS_CHILD_CASH_TO_INVEST_ON_PARENT_DASHBOARD = "Add Funds C2I Parent-Parent RFY Tapped"
        const val PARENT_INVEST_RECOMMENDATION_VIEWED = "Parent Invest Recommendation Viewed"
        const val PARENT_INVEST_LEARNED_MORE_VIEWED = "Parent Invest Learn More Viewed"

        // Add Funds Value Prop
        const val ADD_FUNDS_VALUE_PROP_VIEWED = "Add Funds Value Prop Viewed"
        const val KID_INVEST_VALUE_PROP_VIEWED = "Kid Invest Value Prop Viewed"

        // ELO screen
        const val EVENT_BUY_CTA_TAPPED = "Buy CTA Tapped"
        const val EVENT_SELL_CTA_TAPPED = "Sell CTA Tapped"
        const val EVENT_NEWS_CTA_TAPPED = "News CTA Tapped"
        const val EVENT_FUND_SITE_CTA_TAPPED = "Fund Site CTA Tapped"
        const val EVENT_PERFORMANCE_TIME_CTA_TAPPED = "Performance Time CTA Tapped"

        // ELO work Sheet
        const val ELO_ACTION_SKIPPED = "ELO Action Skipped"
        const val ELO_TILE_COMPLETED = "ELO Tile Completed"
    }
}
