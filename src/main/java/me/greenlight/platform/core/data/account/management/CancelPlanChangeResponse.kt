package me.greenlight.platform.core.data.account.management

/**
 * The message shown after a pending plan change is canceled.
 */
data class CancelPlanChangeResponse(val message: String)
