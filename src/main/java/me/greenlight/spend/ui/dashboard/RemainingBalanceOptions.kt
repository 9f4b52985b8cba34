/*
 * Lists three choices for a remaining balance; SettingsDataModel defaults to STAYS.
 */
package me.greenlight.spend.ui.dashboard

enum class RemainingBalanceOptions {
    STAYS, WALLET, SAVINGS
}
