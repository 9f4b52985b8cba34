/*
 * Dials the highlighted phone number from an ineligible transfer state, handing the toaster to the
 * shared dialing helper.
 */
package me.greenlight.movemoney.v3.transfer

import android.content.Context
import me.greenlight.movemoney.util.dialPhoneNumber
import me.greenlight.platform.foundation.Toaster

internal class DialIneligiblePhoneAction(
    private val context: Context,
    private val state: TransferMoneyState,
    private val toaster: Toaster,
) : () -> Unit {
    override fun invoke() {
        // The cast assumes the state is Ineligible; invoking this with any other state throws
        // ClassCastException.
        context.dialPhoneNumber(
            tag = "TransferMoneyScreen",
            number = (state as TransferMoneyState.Ineligible).highlightedPhoneNumber,
            toaster = toaster,
        )
    }
}
