package me.greenlight.plan.v2.downgradereasons

/**
 * A failed plan request, carrying the user-facing message to show.
 */
data class Error(
        val message: String
) : DowngradeReasonsUiEvent()
