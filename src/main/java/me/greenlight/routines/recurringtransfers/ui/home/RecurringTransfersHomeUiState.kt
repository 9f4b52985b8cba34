/*
 * Immutable screen state whose amounts are strings and whose transfer error and event may be null;
 * as a data class it is changed through copy, and equality compares every field.
 */
package me.greenlight.routines.recurringtransfers.ui.home

import me.greenlight.routines.Frequency

data class RecurringTransfersHomeUiState(val cardId: Int,
                                         val balance: String,
                                         val targetBalance: String,
                                         val transferValue: String,
                                         val transferValueError: String?,
                                         val destinationId: Int,
                                         val transferSource: String,
                                         val selectedFrequency: Frequency,
                                         val calculationAwareness: CalculationAwareness,
                                         val runningSave: Boolean,
                                         val uiEvent: RecurringTransfersHomeUiEvent?)
