/*
 * Treats any failure of the pay notice check as "do not show".
 */
package me.greenlight.domain.dashboard

internal object ShouldShowGreenlightPayFallback : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean = false
}
