/*
 * Turns money-movement screen views, taps, errors and limit breaches into analytics events. Every
 * function is stateless: it takes the caller's Analytics instance and makes at most one logEvent
 * call. That call uses an event name from the private constants and, for some events, a property
 * map keyed by the Property constants. Nothing here buffers, orders or deduplicates events, so
 * calling a function twice logs twice.
 */
package me.greenlight.movemoney.v2.analytics

import java.math.BigDecimal

import me.greenlight.platform.foundation.Analytics

internal object MoneyMoveAnalytics {
    //Screen Events
    private const val AddMoneyScreenViewed = "Add Money Screen Viewed"
    private const val SendMoneyScreenViewed = "Send Money Screen Viewed"
    private const val MoveMoneyScreenViewed = "Move Money Screen Viewed"
    private const val UnifiedMoneyScreenViewed = "Unified Money Screen Viewed"

    //Events
    /**
     * User taps a canned amount to auto populate their load amount
     */
    private const val CannedAmountSelected = "Canned Amount Selected"

    /**
     * Used to track what error messages the user is receiving in the money movement flows.
     */
    private const val MoneyMoveErrorMessageDisplayed = "Money Move Error Message Displayed"

    /**
     * Used to track which limits the user is unable to accommodate
     */
    private const val LoadLimitExceeded = "Load Limit Exceeded"

    /**
     * Used to track users being sent to the Plaid reauth flow
     */
    private const val PlaidReauthFlowTapped = "Plaid Reauth Flow Tapped"

    /**
     * When a user views the wallet short bottom sheet
     */
    private const val WalletShortBottomSheetViewed = "Wallet Short Bottom Sheet Viewed"

    /**
     * When a user views the get funds instantly bottom sheet
     */
    private const val GetFundsInstantlyBottomSheetViewed = "Get Funds Instantly Bottom Sheet Viewed"

    /**
     * Property keys for the event maps; the instrument id and segment source keys are shared by
     * the error and load-limit events, so changing one alters both payloads.
     */
    private const val PropertyFlowType = "flow_type"
    private const val PropertyFinancialInstrumentId = "financial_instrument_id"
    private const val PropertyFundsType = "funds_type"
    private const val PropertyErrorType = "error_type"
    private const val PropertyErrorMessage = "error_message"
    private const val PropertyLimitTypeBreached = "limit_type_breached"
    private const val PropertyLimitVelocityPeriodBreached = "limit_velocity_period_breached"
    private const val PropertyLimitAmountPeriodBreached = "limit_amount_period_breached"
    private const val PropertyLimitVelocityBreached = "limit_velocity_breached"
    private const val PropertyLimitAmountBreached = "limit_amount_breached"
    private const val PropertyFundingType = "funding_type"
    private const val PropertyLoadAmount = "load_amount"
    private const val PropertySegmentSourceName = "segment_source_name"
    /**
     * Fixed value sent under the segment source key; only the error and load-limit events include
     * it, and the other events send no such property.
     */
    private const val segmentSourceName = "android"
    private const val PropertyCannedAmountSelected = "canned_amount_selected"

    /**
     * Impression Events:
     */
    internal fun impressScreen(analytics: Analytics, screen: MoneyMoveScreen) {
        // Maps each listed screen to its viewed event; any other MoneyMoveScreen value falls to
        // the empty branch and logs nothing, so a new screen needs its own branch here to be
        // tracked.
        when (screen) {
            MoneyMoveScreen.AddScreen-> analytics.logEvent(AddMoneyScreenViewed)
            MoneyMoveScreen.SendScreen -> analytics.logEvent(SendMoneyScreenViewed)
            MoneyMoveScreen.MoveScreen -> analytics.logEvent(MoveMoneyScreenViewed)
            MoneyMoveScreen.UnifiedScreen -> analytics.logEvent(UnifiedMoneyScreenViewed)
            else -> {}
        }
    }

    internal fun cannedAmountSelectedEvent(analytics: Analytics, amount: String) {
        // The amount is logged exactly as the caller's string, with no parsing or formatting, so
        // its shape depends on the caller.
        analytics.logEvent(
            CannedAmountSelected,
            mapOf(
                PropertyCannedAmountSelected to amount
            )
        )
    }

    internal fun moneyMoveErrorMessageDisplayedEvent(
        analytics: Analytics,
        flowType: String,
        financialInstrumentId: String,
        fundsType: String,
        errorType: String,
        errorMessage: String,
    ) {
        // Logs six properties; every value is a caller string except the segment source, which is
        // always the fixed constant.
        analytics.logEvent(
            MoneyMoveErrorMessageDisplayed,
            mapOf(
                PropertyFlowType to flowType,
                PropertySegmentSourceName to segmentSourceName,
                PropertyFinancialInstrumentId to financialInstrumentId,
                PropertyFundsType to fundsType,
                PropertyErrorType to errorType,
                PropertyErrorMessage to errorMessage,
            ),
        )
    }

    /**
     * Nine parameters, one per payload property plus the analytics instance; the annotation
     * silences the long-parameter-list check rather than grouping them.
     */
    @Suppress("LongParameterList")
    internal fun loadLimitExceededEvent(
        analytics: Analytics,
        financialInstrumentId: String,
        limitTypeBreached: String,
        limitVelocityPeriodBreached: String,
        limitAmountPeriodBreached: String,
        limitVelocityBreached: String,
        limitAmountBreached: String,
        fundingType: String,
        loadAmount: BigDecimal
    ) {
        // Every value is a string except loadAmount, which goes into the map as a BigDecimal, so
        // the map's value type widens and logEvent receives the number rather than text.
        analytics.logEvent(
            LoadLimitExceeded,
            mapOf(
                PropertySegmentSourceName to segmentSourceName,
                PropertyFinancialInstrumentId to financialInstrumentId,
                PropertyLimitTypeBreached to limitTypeBreached,
                PropertyLimitVelocityPeriodBreached to limitVelocityPeriodBreached,
                PropertyLimitAmountPeriodBreached to limitAmountPeriodBreached,
                PropertyLimitVelocityBreached to limitVelocityBreached,
                PropertyLimitAmountBreached to limitAmountBreached,
                PropertyFundingType to fundingType,
                PropertyLoadAmount to loadAmount
            ),
        )
    }

    /**
     * This and the next two events carry no properties, only the event name.
     */
    internal fun plaidReauthFlowTappedEvent(analytics: Analytics) {
        analytics.logEvent(PlaidReauthFlowTapped)
    }

    internal fun walletShortBottomSheetViewedEvent(analytics: Analytics) {
        analytics.logEvent(WalletShortBottomSheetViewed)
    }

    internal fun getFundsInstantlyBottomSheetViewed(analytics: Analytics) {
        analytics.logEvent(GetFundsInstantlyBottomSheetViewed)
    }

    internal fun moveMoneyCtaButtonTapped(analytics: Analytics, operation: String) {
        // Unlike the other events, the event name and keys are literals here; the name property is
        // always Money Moved and only the operation string varies per call.
        analytics.logEvent(
            "CTA Tapped",
            mapOf(
                "name" to "Money Moved",
                "operation" to operation
            )
        )
    }
}
