package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.platform.core.data.invest.InvestConfigResponse

/**
 * Updates state with invest autofunding state
 * @param parentInvestEnabled InvestConfigItem model for parent
 * @param childInvestEnabled InvestConfigItem model for child
 */
internal class GetInvestAutoFundingState(
    private val parentInvestEnabled: InvestConfigResponse.InvestConfigItem?,
    private val childInvestEnabled: InvestConfigResponse.InvestConfigItem?
) : (AutoFundingState) -> AutoFundingState {
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        // A null config item leaves a null receiver and toBoolean gives false, so a missing item
        // reads as disabled; only "true", ignoring case, enables.
        return updateState.copy(
            isParentInvestEnabled = parentInvestEnabled?.value.toBoolean(),
            isChildInvestEnabled = childInvestEnabled?.value.toBoolean()
        )
    }
}
