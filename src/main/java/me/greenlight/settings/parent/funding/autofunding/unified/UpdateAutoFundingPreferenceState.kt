/*
 * Produces a new state whose preference list has one entry swapped out, keeping the list's order
 * and all other entries.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesResponse

/**
 * Replaces the preference of the same type with a copy carrying the new enabled flag
 */
internal class UpdateAutoFundingPreferenceState(
    private val autoFundingPreference: AutoFundingPreferencesResponse.AutoFundingPreference,
    private val enabled: Boolean
) : (AutoFundingState) -> AutoFundingState {

    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        // The copy is a new list, so the previous state's list is not changed by the assignment
        // below.
        val previousState = updateState.autoFundingPreferences.toMutableList()

        // Only the first match is replaced if types repeat; with no match indexOfFirst gives -1
        // and the assignment throws.
        val index = previousState.indexOfFirst { it.preferenceType == autoFundingPreference.preferenceType }
        previousState[index] = autoFundingPreference.copy(state = enabled)

        return updateState.copy(
            autoFundingPreferences = previousState
        )
    }
}
