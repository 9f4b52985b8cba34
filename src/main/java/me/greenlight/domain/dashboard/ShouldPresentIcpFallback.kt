/*
 * Treats any failure of the ICP fly-up check as "do not present".
 */
package me.greenlight.domain.dashboard

internal object ShouldPresentIcpFallback : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean = false
}
