/*
 * Models the behavior-choice screen as loading, a loaded result holding the current round-up
 * status and the selectable destinations, or an error. Because the class is sealed, a when
 * expression over it can be exhaustive.
 */
package me.greenlight.ssg.save.roundups.ui.behavior

import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsStatus

sealed class BehaviorChoiceUiState {
    object Loading : BehaviorChoiceUiState()

    data class Success(
        val currentStatus: RoundUpsSettingsStatus,
        val destinations: List<Destination>
    ) : BehaviorChoiceUiState()

    object Error : BehaviorChoiceUiState()

    data class Destination(
        val destinationId: String,
        val destinationType: String,
        val title: String,
        val isSelected: Boolean
    )
}
