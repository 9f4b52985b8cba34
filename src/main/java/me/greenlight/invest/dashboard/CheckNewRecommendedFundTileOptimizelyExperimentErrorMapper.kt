/*
 * Maps any error to false, whatever throwable arrives.
 */
package me.greenlight.invest.dashboard

internal object CheckNewRecommendedFundTileOptimizelyExperimentErrorMapper : (Throwable) -> Boolean {
    override fun invoke(it: Throwable) = false
}
