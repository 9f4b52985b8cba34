/*
 * Two-case outcome: Success holds an event string plus a Bundle, empty by default; Error holds an
 * Int.
 */
package me.greenlight.platform.refresh.invest

import android.os.Bundle

sealed class InvestProfileSetupResult {
    data class Success(
        val investNavEvent: String,
        val eventArgs: Bundle = Bundle()
    ) : InvestProfileSetupResult()

    data class Error(val errorResId: Int) : InvestProfileSetupResult()
}
