/*
 * Holds what the frequency screen shows: the transfer source, the chosen frequency, and a
 * remembered day for each frequency kind.
 */
package me.greenlight.routines.recurringtransfers.ui.frequency

import me.greenlight.routines.DayOfWeek
import me.greenlight.routines.Frequency

internal data class RecurringTransfersFrequencyUiState(
    val transferSource: String,
    val selectedFrequency: Frequency?,
    val selectedWeeklyDay: DayOfWeek,
    val selectedBiweeklyDay: DayOfWeek,
    val selectedDayOfMonth: Int
)
