package me.greenlight.safety.upsell

/**
 * Defines the possible outcomes of the upsell flow.
 */
enum class SafetyUpsellResult {
    /**
     * The flow has no separate failure value, so callers get only one of these two outcomes.
     */
    UPGRADED,  // The upgrade was successful.
    CANCELED   // The flow was canceled.
}
