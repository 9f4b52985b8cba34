/*
 * Recovers from a failure by building a tile state from the captured instrument. It is the same
 * state the display mapper gives for false.
 */
package me.greenlight.domain.invest.dashboard

// on error, default to the old recommended fund tile variant
internal class SetChildRecommendedFundTileFallbackMapper(
    private val state: InvestDashboardState.RecommendedFundStarted.Success
) : (Throwable) -> InvestDashboardState {
    /**
     * The throwable plays no part, so every error yields an identical result.
     */
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.OldRecommendedFundTileDisplayed(
            state.recommendedFundResponse.instrument.symbol,
            state.recommendedFundResponse.instrument.riskLevel.toString()
        )
    }
}
