package me.greenlight.platform.core.data.invest

/**
 * The state of the user's invest profile; an empty response has no status.
 */
data class InvestProfileStatusResponse(
    val status: String? = null
)
