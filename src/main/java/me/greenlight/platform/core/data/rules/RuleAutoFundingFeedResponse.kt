/*
 * Holds allowance feed messages from a "models" JSON list, null when absent.
 */
package me.greenlight.platform.core.data.rules

data class RuleAutoFundingFeedResponse(
    val models: List<AllowanceFeedMessage>? = null
) {
    companion object
}
