package me.greenlight.platform.core.data.account.management

/**
 * The message shown after a plan change is requested.
 */
data class PlanChangeResponse(
    val message: String
)
