package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.platform.core.data.funding.autofunding.AutoPayResponse

/**
 * Updates state with new refill settings
 * @param response Refill settings response
 */
internal class UpdateRefillSettingState(
    private val response: AutoPayResponse
) : (AutoFundingState) -> AutoFundingState {
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        // The response is used without checking its type field; monthlySettings is left untouched
        // by this update.
        return updateState.copy(
            thresholdSettings = AutoPaySettings.fromAutoPayResponse(
                response,
                "refill"
            )
        )
    }
}
