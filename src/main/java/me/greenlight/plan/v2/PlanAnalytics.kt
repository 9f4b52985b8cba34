/*
 * Wraps the injected Analytics so plan screens log events under fixed names instead of building
 * property maps themselves. Each method makes exactly one call: most pass an event name and a
 * small map to logEvent, logDefaultEvent sends a bare event name, and experiment results go to the
 * logExperimentDecided extension. The class keeps no state beyond the injected Analytics, so calls
 * need no particular order. The companion constants supply event names, property keys and string
 * values, sent exactly as written.
 */
package me.greenlight.plan.v2

import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.refresh.util.logExperimentDecided

class PlanAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * These strings differ in case and spacing, for example "max_Upsell" against
     * "core_max_upgrade", and nothing here normalizes them, so editing one changes what gets
     * recorded.
     */
    companion object {
        const val VIEW_CURRENT_PRICING_PLAN = "view-current-pricing-plan"
        const val CURRENT_PRICING_PLAN = "current_pricing_plan"

        const val SWITCH = "switch"
        const val CONFIRM_PLAN_CHANGE = "confirm_plan_change"
        const val NEW_CARD_ORDER = "new_card_order"
        const val MAX_UPSELL = "max_Upsell"

        const val VENMO_CANCEL_VIEWED = "Venmo Screen Viewed"

        const val CANCEL = "cancel"
        const val CANCEL_BUTTON_VIEWED = "Cancel Button Viewed"
        const val SAVE_GOALS_SCREEN_VIEWED = "Save Goals Screen Viewed"

        const val CONFIRM = "confirm"
        const val KEEP_GL_INFINITY = "keep GL infinity"
        const val MAX_TO_INFINITY = "max_infinity_upgrade"

        const val FIRST_30_DAYS = "first_30days_modal"

        const val CORE_TO_INFINITY = "Core_infinity_upgrade"

        const val CORE_TO_MAX = "core_max_upgrade"

        const val UPGRADE_NOW = "upgrade_now"
        const val INFINITY_DOWNGRADE_SCREEN = "infinity_downgrade_screen"

        const val DOWNGRADE_TO_GL_MAX = "Downgrade to GL max"
        const val DOWNGRADE_TO_GL_CORE = "Downgrade to GL core"
        const val SAVE_DOWNGRADE_PROMPT_SCREEN = "Cancel SaveDowngradePromptScreen Viewed"

        const val CANCELLATION_VIEWED = "Cancellation Reason Viewed"
        const val CANCELLATION_REASON_CHOSEN = "Cancellation Reason Chosen"
        const val CANCELLATION_CONFIRMATION_VIEWED = "Cancellation Confirmation Viewed"

        const val ACCOUNT_DOWNGRADED = "Account Downgraded"
        const val ACCOUNT_SAVED = "Account Saved"


        const val EVENT_LOAD_A_SCREEN = "Loaded a Screen"
        const val KEY_NAME = "name"
        const val CTA_TAPPED = "CTA Tapped"
        const val SELECT_TO_MAX = "select_max_upgrade"
        const val SELECT_TO_CORE = "select_core_upgrade"

    }

    /**
     * Sends "Loaded a Screen" with the payload under "name"; for example, passing
     * SAVE_GOALS_SCREEN_VIEWED records name = "Save Goals Screen Viewed".
     */
    fun logLoadScreen(payload: String) {
        analytics.logEvent(
            EVENT_LOAD_A_SCREEN,
            mapOf(KEY_NAME to payload)
        )
    }

    fun logViewCurrentPricingPlan(pricingPlan: String) {
        analytics.logEvent(
            VIEW_CURRENT_PRICING_PLAN,
            mapOf(CURRENT_PRICING_PLAN to pricingPlan)
        )
    }

    fun logReasonSubChoosed(reason: String, subReason: String) {
        analytics.logEvent(
            CANCELLATION_REASON_CHOSEN,
            mapOf("reason" to reason, "sub_reason" to subReason)
        )
    }

    fun logDefaultEvent(event: String) {
        analytics.logEvent(event)
    }

    /**
     * The literal "name" is the same string as KEY_NAME, so tap events and screen loads share one
     * property key.
     */
    fun logCTATappedEvent(event: String) {
        analytics.logEvent(
            CTA_TAPPED,
            mapOf("name" to event)
        )
    }

    /**
     * Recorded as a "Loaded a Screen" event rather than its own event name, with name fixed to
     * "Account Downgraded" plus the given reason.
     */
    fun logAccountDowngraded(reason: String) {
        analytics.logEvent(
            EVENT_LOAD_A_SCREEN,
            mapOf("name" to ACCOUNT_DOWNGRADED, "reason" to reason)
        )
    }

    fun logExperimentVariation(featureToggleResult: FeatureToggleResult) {
        analytics.logExperimentDecided(featureToggleResult)
    }
}
