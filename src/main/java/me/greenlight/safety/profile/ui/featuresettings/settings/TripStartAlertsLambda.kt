/*
 * Function object that updates a toggle-state snapshot, replacing its trip-start active members
 * with a value the view model derives from the earlier profile settings.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import kotlin.jvm.functions.Function1

class TripStartAlertsLambda(private val model: SafetySettingsViewModel, private val previousSettings: ProfileSettings) : Function1<SafetySettingsToggleStates?, SafetySettingsToggleStates?> {
    override fun invoke(states: SafetySettingsToggleStates?): SafetySettingsToggleStates? {
        // Null input returns null; otherwise only tripStartActiveMembers changes, and with(model)
        // is needed because the fallback extension resolves in the view model's scope.
        return states?.copy(
            tripStartActiveMembers = with(model) { states.tripStartActiveMembers.fallbackToMemberSettings(previousSettings) }
        )
    }
}
