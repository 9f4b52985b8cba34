/*
 * Turns a Boolean into either the new or the old recommended fund tile state. It reads the
 * instrument from the Success state passed in at construction.
 */
package me.greenlight.invest.dashboard

internal class SetChildRecommendedFundTileBooleanMapper(private val state: InvestDashboardState.RecommendedFundStarted.Success) : (Boolean) -> InvestDashboardState {
    override fun invoke(isNewTileDisplayed: Boolean): InvestDashboardState {
        // Both branches pass the same instrument symbol and the toString of its risk level, so
        // only the chosen state type differs.
        return if (isNewTileDisplayed) {
            InvestDashboardState.NewRecommendedFundTileDisplayed(
                state.recommendedFundResponse.instrument.symbol,
                state.recommendedFundResponse.instrument.riskLevel.toString()
            )
        } else {
            InvestDashboardState.OldRecommendedFundTileDisplayed(
                state.recommendedFundResponse.instrument.symbol,
                state.recommendedFundResponse.instrument.riskLevel.toString()
            )
        }
    }
}
