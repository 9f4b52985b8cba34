package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.platform.core.data.funding.autofunding.AllowanceAutoFundingResponse

/**
 * Updates state with allowance autofunding settings
 * @param response AutoFunding allowance settings response
 */
internal class GetAllowanceAutoFundingSettingsState(private val response: AllowanceAutoFundingResponse) :
    (AutoFundingState) -> AutoFundingState {

    /**
     * Only isEnabled comes from the response; every other field of the incoming state carries over
     * unchanged.
     */
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        return updateState.copy(
            isAllowanceEnabled = response.isEnabled
        )
    }
}
