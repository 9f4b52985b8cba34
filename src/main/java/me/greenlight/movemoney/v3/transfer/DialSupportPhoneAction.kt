/*
 * Dials a support number read from a string resource, using the same TransferMoneyScreen tag as
 * the ineligible-phone dial action.
 */
package me.greenlight.movemoney.v3.transfer

import android.content.Context
import me.greenlight.movemoney.R
import me.greenlight.movemoney.util.dialPhoneNumber
import me.greenlight.platform.foundation.Toaster

internal class DialSupportPhoneAction(
    private val context: Context,
    private val toaster: Toaster,
) : () -> Unit {
    override fun invoke() {
        context.run {
            // getString resolves through the run receiver, so the number comes from this context's
            // current resources.
            context.dialPhoneNumber(
                tag = "TransferMoneyScreen",
                number = getString(
                    R.string.transfer_money_connectivity_error_support_phone_number,
                ),
                toaster = toaster,
            )
        }
    }
}
