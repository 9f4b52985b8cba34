/*
 * Opens a given URL through the context helper, which shows an error toast when it cannot, passing
 * the TransferMoneyScreen tag.
 */
package me.greenlight.movemoney.v3.transfer

import android.content.Context
import me.greenlight.movemoney.util.openUrlOrShowErrorToast
import me.greenlight.platform.foundation.Toaster

internal class OpenUrlAction(
    private val context: Context,
    private val toaster: Toaster,
) : (String) -> Unit {
    override fun invoke(url: String) {
        context.openUrlOrShowErrorToast(url, toaster, "TransferMoneyScreen")
    }
}
