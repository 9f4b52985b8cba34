/*
 * Treats any failure of the experiment check as false, dropping the throwable.
 */
package me.greenlight.domain.invest.dashboard

internal object CheckNewRecommendedFundTileOptimizelyExperimentError : (Throwable) -> Boolean {
    override fun invoke(t: Throwable): Boolean = false
}
