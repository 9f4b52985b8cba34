/*
 * Closed set of calculation states: none, running, idle, or calculated carrying its result text.
 */
package me.greenlight.routines.recurringtransfers.ui.home

sealed class CalculationAwareness {
    object None : CalculationAwareness()
    object Running : CalculationAwareness()
    object Idle : CalculationAwareness()
    data class Calculated(val result: String) : CalculationAwareness()
}
