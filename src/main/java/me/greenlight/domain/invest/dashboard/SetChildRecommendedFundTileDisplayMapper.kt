/*
 * Uses a boolean flag to choose between the new and the old recommended-fund tile state. Both
 * states are built from the symbol and risk level of the instrument in the captured success state.
 * The mapper therefore needs that state at construction, before the flag arrives.
 */
package me.greenlight.domain.invest.dashboard

internal class SetChildRecommendedFundTileDisplayMapper(
    private val state: InvestDashboardState.RecommendedFundStarted.Success
) :
    (Boolean) -> InvestDashboardState {
    override fun invoke(isNewTileDisplayed: Boolean): InvestDashboardState {
        // True gives the new-tile state and false the old one. Both get the same symbol and the
        // risk level as its toString text.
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
