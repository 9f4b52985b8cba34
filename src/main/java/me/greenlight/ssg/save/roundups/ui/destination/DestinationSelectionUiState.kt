/*
 * The destination selection state is loading, error, or success; success carries the current
 * round-ups status and the destination list.
 */
package me.greenlight.ssg.save.roundups.ui.destination

import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsStatus

sealed interface DestinationSelectionUiState {
    object Loading : DestinationSelectionUiState
    data class Success(
        val currentStatus: RoundUpsSettingsStatus,
        val destinations: List<RoundUpDestination>,
    ) : DestinationSelectionUiState
    object Error : DestinationSelectionUiState
}
