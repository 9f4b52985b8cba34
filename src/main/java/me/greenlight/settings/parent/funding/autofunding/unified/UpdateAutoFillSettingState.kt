/*
 * Rebuilds the state's monthly settings from one autopay response, handing it to AutoPaySettings
 * with the autofill tag.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.platform.core.data.funding.autofunding.AutoPayResponse

/**
 * Updates state with new autofill settings
 * @param response Autofill settings response
 */
internal class UpdateAutoFillSettingState(
    private val response: AutoPayResponse
) : (AutoFundingState) -> AutoFundingState {
    /**
     * Only monthlySettings is replaced; thresholdSettings and the other fields carry over, and the
     * response's own type is not checked.
     */
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        return updateState.copy(
            monthlySettings = AutoPaySettings.fromAutoPayResponse(
                response,
                "autofill"
            )
        )
    }
}
