/*
 * Declares the toggle checks, toggle fetching and custom card prices that the app reads. Each enum
 * constant pairs a toggle with the string key used both in the fetch request and in the loaded
 * toggle data. The implementation sends every key returned by names() when it asks the API for
 * toggle values, then answers featureEnabled by looking up the constant's key. Callers fetch first
 * and pass a callback to learn when the values are ready or the fetch failed.
 */
package me.greenlight.app.featuretoggle

import java.math.BigDecimal

interface FeatureToggle {

    /**
     * featureName is the exact key matched against the loaded toggle data, so its case and
     * spelling must match the remote key. For example, REISSUE_CARD uses an upper-case prefix that
     * its neighbours do not.
     */
    enum class TOGGLE(val featureName: String) {
        CCA_ALLOW_UNVERIFIED_SOURCES("wtf-ftw.CustomCardAllowUnverifiedSources"),
        GREENLIGHT_PAID_INTEREST("party-animals.GreenlightPaidInterest"),
        FREE_TEMP("party-animals.FreeVersionTemp"),
        VERIFY_SECOND_APPROVER_IDENTITY("party-animals.VerifySecondApproverIdentity"),
        AUTOFUNDING_ENABLED("backstage-pass.FeatureAutofundingEnabled"),
        OFF_THE_GRID_KIDS_ENABLED("backstage-pass.OffTheGridKidsEnabled"),
        FAMILY_REWARDS("backstage-pass.FamilyRewardsEnabled"),
        CHILD_REWARDS("backstage-pass.ChildRewardsEnabled"),
        PARENT_REG_KYC("party-animals.ParentRegistrationUsesKYCService"),
        PARENT_SELF_SERVICE("party-animals.ParentSelfService"),
        PLAID_INVALID_USERNAME("party-animals.PlaidInvalidUsername"),
        PLAID_LINK_SANDBOX("party-animals.PlaidLinkSandbox"),
        CHILD_SELF_SERVICE("party-animals.ChildSelfService"),
        ROUNDUPS("learn.savings.roundup"),
        USER_ACTION_NOTIFICATIONS("bam.features.hub.release"),
        CUSTOM_CARD_ROUNDED_HANDOVER_KEY("emoji-squad.RoundedCardHandoverKey"),
        APP_INVEST_TOGGLE_STATE("sportsballs.InvestFeatureAccess"),
        APP_NUGGET_TOGGLE_STATE("sportsballs.InvestNuggetAccess"),
        REACTIVATE_CARD("mars.ReactivateCards"),
        RECOMMENDED_CHILD_DASHBOARD("jupiter.recommended.hub.child.dash.release"),
        MOVE_FUNDS_DELAY("venus.simulatedMovefundsLatency"),
        REISSUE_CARD("MARS.ReissueCards"),
        INVEST_CANCEL_ORDER_ENABLED("invest.CancelOrdersEnabled"),
        MAX_IDENTITY_PROTECTION("max.IdentityProtection"),
        ENHANCED_FUNDING_SOURCES_MOBILE("invest.EnhancedFundingSourcesMobile"),
        PURCHASE_PROTECTION_NEW_YORK("max.PurchaseProtectionNewYork"),
        PHONE_PROTECTION_SCREEN("max.PhoneProtectionScreen"),
        RECOMMENDED_CHILD_APP_DASHBOARD("jupiter.recommended.hub.child.release"),
        ENABLE_NOTIFICATION_DISMISSAL("jupiter.notifications.useraction.dismissal"),
        DIGITAL_CARD("mars.DigitalCards"),
        SINGLE_CONTENT_MODULE("jupiter.contentful");

        companion object {
            /**
             * associate builds an insertion-ordered map, so names() lists keys in declaration
             * order. If two constants shared a key, the later constant would replace the earlier
             * one and the key would appear only once.
             */
            private val map = values().associate { it.featureName to it }
            fun names() = map.keys
        }
    }

    fun fetchFeatureToggles(callback: FeatureToggleCallback?)

    /**
     * A null forceRefresh is allowed. The implementation reads it as "keep the current refresh
     * choice".
     */
    fun fetchFeatureToggles(forceRefresh: Boolean?, callback: FeatureToggleCallback?)

    /**
     * Answers from values already loaded and does not fetch.
     */
    fun featureEnabled(toggle: TOGGLE): Boolean

    fun getCustomCardPricing(): BigDecimal

    fun getCustomCardShippingPricing(): BigDecimal
}
