package me.greenlight.plan.v2.coreretentionplanwarning

/**
 * A failed plan request, carrying the user-facing message to show.
 */
data class Error(val message: String) : CoreRetentionPlanWarningUiEvent()
