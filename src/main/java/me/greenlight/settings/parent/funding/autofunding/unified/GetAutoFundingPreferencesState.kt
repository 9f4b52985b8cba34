package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesResponse

/**
 * Updates state with the parent's autofunding preferences
 * @param response response holding the parent's autofunding preferences
 */
internal class GetAutoFundingPreferencesState(
    private val response: AutoFundingPreferencesResponse
) : (AutoFundingState) -> AutoFundingState {
    /**
     * Replaces the whole preference list with the response's list, so any earlier list in state,
     * including per-type updates, is overwritten.
     */
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        return updateState.copy(
            autoFundingPreferences = response.autoFundingPreferences
        )
    }
}
