/*
 * Maps any Throwable to the old recommended fund tile state, built from the held instrument's
 * symbol and risk level. That is the same result as the false branch of
 * SetChildRecommendedFundTileBooleanMapper.
 */
package me.greenlight.invest.dashboard

internal class SetChildRecommendedFundTileCapturedErrorMapper(private val state: InvestDashboardState.RecommendedFundStarted.Success) : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.OldRecommendedFundTileDisplayed(
            state.recommendedFundResponse.instrument.symbol,
            state.recommendedFundResponse.instrument.riskLevel.toString()
        )
    }
}
