/*
 * Holds the spend settings flags, the remaining balance choice and a title; every field has a
 * default, so the no-argument constructor works.
 */
package me.greenlight.spend.ui.dashboard

data class SettingsDataModel(
    val payAtPumpOnly: Boolean = false,
    val pullFromSpendAnywhere: Boolean = false,
    val remainingBalanceOptions: RemainingBalanceOptions = RemainingBalanceOptions.STAYS,
    val title: String = ""
)
