package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.platform.core.data.funding.autofunding.AllowanceAutoFundingResponse

/**
 * Updates state with the updated allowance autofunding settings
 * @param response AutoFunding allowance settings response
 */
internal class UpdateAllowanceAutoFundingSettingsState(
    private val response: AllowanceAutoFundingResponse
) : (AutoFundingState) -> AutoFundingState {
    /**
     * Same state change as GetAllowanceAutoFundingSettingsState; only isEnabled follows the
     * response, all other fields keep their values.
     */
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        return updateState.copy(
            isAllowanceEnabled = response.isEnabled
        )
    }
}
