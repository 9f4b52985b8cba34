/*
 * Declares a closed set of state variants: most hold one display value, while Initial bundles
 * every starting value, all defaulted so it can be built with no arguments.
 */
package me.greenlight.credit.setspendlimit

import androidx.annotation.ColorRes
import me.greenlight.common.extensions.formatToNoDecimalUSCurrency
import me.greenlight.credit.dtc.R

sealed class CreditSetSpendLimitState {
    /**
     * If the caller passes no color resource, the color falls back to R.color.black_50.
     */
    data class InputInfoLabel(val label:String, @ColorRes val labelColor:Int = R.color.black_50) : CreditSetSpendLimitState()
    data class EnableConfirmButton(val enabled:Boolean) : CreditSetSpendLimitState()
    data class SpendingInfoCard(val show:Boolean, val title: String, val subtitle: String) : CreditSetSpendLimitState()
    /**
     * Default values are evaluated each time an Initial is built without that argument.
     */
    data class Initial(
        val navBarTitle:String = "",
        val subtitle:String = "",
        val inputInfoLabel:String = "",
        val inputValue:String = 0.formatToNoDecimalUSCurrency(),
        val showTurnOffSpendLimit:Boolean = false,
        val imageUrl:String? = null,
        val initials:String = "",
    ) : CreditSetSpendLimitState()
}
