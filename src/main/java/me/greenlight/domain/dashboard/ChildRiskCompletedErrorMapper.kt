/*
 * Treats any failure as a risk profile that is not completed.
 */
package me.greenlight.domain.dashboard

internal object ChildRiskCompletedErrorMapper : (Throwable) -> Boolean {

    override fun invoke(throwable: Throwable): Boolean = false

}
