/*
 * Splits a list of autopay responses into the state's monthly and threshold settings, picking the
 * entries by the type strings autofill and refill.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.platform.core.data.funding.autofunding.AutoPayResponse

/**
 * Updates state with parent's autopay settings
 * @param autoPayResponse parent's autofill/refill settings
 */
internal class GetAutoPaySettingsState(private val autoPayResponse: List<AutoPayResponse>) :
    (AutoFundingState) -> AutoFundingState {
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        // find returns the first entry with this type, or null if the list has none; any later
        // entries of the same type are ignored.
        val autoFillResponse = autoPayResponse.find { it.type == "autofill" }
        val autoFillState = AutoPaySettings.fromAutoPayResponse(
            autoFillResponse,
            "autofill"
        )
        val refillResponse = autoPayResponse.find { it.type == "refill" }

        val refillState = AutoPaySettings.fromAutoPayResponse(
            refillResponse,
            "refill"
        )
        return updateState.copy(
            monthlySettings = autoFillState,
            thresholdSettings = refillState
        )
    }
}
