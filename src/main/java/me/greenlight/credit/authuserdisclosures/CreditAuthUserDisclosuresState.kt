/*
 * Screen states: the title shown on view, or whether Continue is enabled while the add request
 * runs.
 */
package me.greenlight.credit.authuserdisclosures

sealed class CreditAuthUserDisclosuresState {
    data class InitialState(val titleLabel: String? = null) : CreditAuthUserDisclosuresState()

    data class ContinueButtonState(val isContinueButtonEnable: Boolean = true) :
        CreditAuthUserDisclosuresState()
}
