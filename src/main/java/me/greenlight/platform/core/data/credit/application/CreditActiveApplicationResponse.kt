/*
 * Model for the active-application check, with a non-null activity flag.
 */
package me.greenlight.platform.core.data.credit.application

data class CreditActiveApplicationResponse(
    val creditApplication: CreditApplicationResponse?,
    val hasActiveCreditApplication: Boolean
)
