/*
 * Result of profile setup: an error as a string resource, or a navigation event name plus argument
 * bundle.
 */
package me.greenlight.invest.investprofilesetup

import android.os.Bundle
import androidx.annotation.StringRes

sealed class InvestProfileSetupResult {
    data class Error(@StringRes val errorResId: Int) : InvestProfileSetupResult()
    data class Success(
        val investNavEvent: String,
        val eventArgs: Bundle = Bundle()
    ) : InvestProfileSetupResult()
}
