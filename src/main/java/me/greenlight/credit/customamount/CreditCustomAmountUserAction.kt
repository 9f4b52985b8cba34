/*
 * Inputs the custom amount view model receives: opening with a request configuration, a new value
 * checked against a maximum, submitting the amount text, and a tap on the text field.
 */
package me.greenlight.credit.customamount

import me.greenlight.credit.customamount.config.CreditCustomAmountWithRequestConfig

sealed class CreditCustomAmountUserAction {
    data class ViewScreenWithRequest(val configuration: CreditCustomAmountWithRequestConfig) : CreditCustomAmountUserAction()
    data class OnSetCurrentValue(val currentValue: Double, val maxValue: Double) : CreditCustomAmountUserAction()
    data class FinishSettingCustomAmount(val amountText: String) : CreditCustomAmountUserAction()
    object ClickOnEditText : CreditCustomAmountUserAction()
}
