/*
 * States a screen can render: initial, loading, error, a full set of display texts, or the apply
 * button's enabled flag.
 */
package me.greenlight.credit.creditapplicationprescreenvalueprop

sealed class CreditApplicationPreScreenValuePropViewState {

    object Initial : CreditApplicationPreScreenValuePropViewState()
    object Loading : CreditApplicationPreScreenValuePropViewState()
    object Error : CreditApplicationPreScreenValuePropViewState()

    /**
     * Every text, including cashbackValue and annualFeeAmount, is a String, so any number
     * formatting happens before this state is built.
     */
    data class Wordings(
        val title: String,
        val subtitle1: String,
        val subtitle2: String,
        val cashbackPreText: String,
        val cashbackValue: String,
        val cashbackLabel: String,
        val annualFeeAmount: String,
        val annualFeeLabel: String,
        val bullet1Text: String,
        val bullet2Text: String,
        val bullet3Text: String,
        val disclaimer: String
    ) : CreditApplicationPreScreenValuePropViewState()

    /**
     * As a separate subclass, a value of this type carries only the flag and none of the Wordings
     * texts.
     */
    data class ApplyButtonState(
        val isEnabled: Boolean
    ) : CreditApplicationPreScreenValuePropViewState()

}
