/*
 * Treats any failure of the digital card eligibility check as not eligible.
 */
package me.greenlight.domain.dashboard

internal object IsDigitalCardEligibleFallback : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean = false
}
