/*
 * Builds and logs funding-source analytics events through an `Analytics` instance that the caller
 * passes in: screen views, errors and CTA taps. Each call logs one event at once, as an event name
 * plus a string-keyed payload map. `Screen` values pass through `getSourceProperty` to become
 * snake_case source strings before they enter a payload. `Intent` values contribute their stored
 * `value`. The object keeps no state, so calls need no particular order.
 */
package me.greenlight.fundingsources.analytics

import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.platform.foundation.Analytics

object FundingSourceAnalytics {
    private const val FundingSourcesScreenViewed = "Funding Sources Screen Viewed"
    private const val CTATapped = "CTA Tapped"
    private const val PropertyFinancialInstrumentId = "financial_instrument_id"
    private const val PropertyFundingSourceType = "funding_instrument_type"
    private const val PropertyScreenSource = "screen_source"
    private const val PropertyIntent = "intent"
    private const val PropertyErrorCode = "error_code"
    private const val PropertyCTAName = "name"
    /**
     * Fallback value, used both for a missing error code and for a funding source type with no
     * mapping.
     */
    private const val UNKNOWN = "unknown"

    private const val FundingSourceErrorTriggered = "Funding Source Error Triggered"

    object Source {
        const val funding_sources_landing_page = "funding_sources_landing_page"
        const val funding_source_details = "funding_source_details"
        const val debit_expiry_date = "debit_expiry_date"
        const val verify_funding_source = "verify_funding_source"
        const val add_instant_bank = "add_instant_bank"
        const val add_manual_bank = "add_manual_bank"
        const val add_debit = "add_debit"
    }

    enum class Intent(val value: String) {
        AddFundingSource("add_funding_source"),
        RemovePendingFundingSource("remove_pending_funding_source"),
        RemoveActiveFundingSource("remove_active_funding_source"),
        UpdatePreferred("update_preferred"),
        UpdatePrivate("update_private"),
        UpdateDebitExpiryDate("update_debit_expiry_date"),
        RemoveAutofunding("remove_autofunding"),
        UpdateAutofunding("update_autofunding"),
        VerifyFundingSource("verify_funding_source"),
        Other("other"),
    }

    object TypePropertyValue {
        const val debit = "debit"
        const val bank = "bank"
        const val venmo = "venmo"
        const val paypal = "paypal"
    }

    object CtaNamePropertyValue {
        const val AddYourDebitCard = "Add your debit card"
        const val AddYourBankInstantly = "Add your bank instantly"
        const val AddYourBankManually = "Add your bank manually"
    }

    enum class Screen {
        FundingSources, FundingSourceDetails,
        DebitExpiration, Verify, AddInstantBank, AddManualBank, AddDebit
    }
    /**
     * Logs one screen view whose only property is the source string; for example,
     * `Screen.AddDebit` sends `screen_source` = "add_debit".
     */
    internal fun impressScreen(analytics: Analytics, screen: Screen) = analytics.logEvent(
        name = FundingSourcesScreenViewed,
        payload = mapOf(PropertyScreenSource to getSourceProperty(screen))
    )

    /**
     * The id and type go into the payload as given, so null stays null in the map. A null
     * `errorCode` becomes "unknown", while 404 becomes "404".
     */
    internal fun errorTriggered(
        analytics: Analytics,
        financialInstrumentId: String?,
        fundingSourceType: String?,
        screenSource: Screen,
        intent: Intent,
        errorCode: Int?
    ) = analytics.logEvent(
        name = FundingSourceErrorTriggered,
        payload = mapOf(
            PropertyFundingSourceType to fundingSourceType,
            PropertyFinancialInstrumentId to financialInstrumentId,
            PropertyScreenSource to getSourceProperty(screenSource),
            PropertyIntent to intent.value,
            PropertyErrorCode to (errorCode?.toString() ?: UNKNOWN),
        )
    )

    /**
     * `name` is sent as given. The `CtaNamePropertyValue` constants are the strings intended for
     * it, but any string is accepted.
     */
    internal fun fundingSourceCtaTapped(analytics: Analytics, name: String) = analytics.logEvent(
        name = CTATapped,
        payload = mapOf(
            PropertyCTAName to name
        )
    )

    /**
     * Maps the four known DTO subtypes to the type strings with `is` checks; the `else` branch
     * sends any other subtype as "unknown".
     */
    fun FundingSourcesDTO.FundingSourceType.toSegmentPropertyValue() = when (this) {
        is FundingSourcesDTO.FundingSourceType.DebitCard -> TypePropertyValue.debit
        is FundingSourcesDTO.FundingSourceType.Ach -> TypePropertyValue.bank
        is FundingSourcesDTO.FundingSourceType.Paypal -> TypePropertyValue.paypal
        is FundingSourcesDTO.FundingSourceType.Venmo -> TypePropertyValue.venmo
        else -> UNKNOWN
    }

    /**
     * The `when` has no `else`, so it must cover every `Screen` member; adding a member to
     * `Screen` will not compile until a branch is added here.
     */
    private fun getSourceProperty(screenSource: Screen) = when (screenSource) {
        Screen.FundingSources -> Source.funding_sources_landing_page
        Screen.FundingSourceDetails -> Source.funding_source_details
        Screen.DebitExpiration -> Source.debit_expiry_date
        Screen.Verify -> Source.verify_funding_source
        Screen.AddInstantBank -> Source.add_instant_bank
        Screen.AddManualBank -> Source.add_manual_bank
        Screen.AddDebit -> Source.add_debit
    }
}
