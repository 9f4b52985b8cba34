/*
 * Holds the screen state: a loading flag, a savings id and a balance text.
 */
package me.greenlight.save.ui.parentpaidinterest

data class ParentPaidInterestViewState(
    val loading: Boolean = false,
    val generalSavingsId: Int = 0,
    val savingsTotalBalance: String = ""
)
