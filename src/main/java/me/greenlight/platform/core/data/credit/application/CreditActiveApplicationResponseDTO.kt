/*
 * Nullable form of the active-application response returned by getActiveApplication.
 */
package me.greenlight.platform.core.data.credit.application

data class CreditActiveApplicationResponseDTO(
    val creditApplication: CreditApplicationResponseDTO?,
    val hasActiveCreditApplication: Boolean?
) {
    companion object
}
