/*
 * Wires an amount input field, its error and helper texts, and a confirm button to validation
 * results. The watcher reports parsed amounts through a callback. The other methods take nullable
 * flags and do nothing when a flag is null, so callers can pass unset state without changing the
 * views.
 */
package me.greenlight.credit.home.cashrewards

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.input.GLMoneyMaskWatcher
import me.greenlight.credit.dtc.R

object CurrencyInputHelper {

    fun addInputTextWatcher(amountToRedeemInput: AppCompatEditText, setAmount: (Double) -> Unit) {
        amountToRedeemInput.addTextChangedListener(
            GLMoneyMaskWatcher(amountToRedeemInput) { amount ->
                setAmount(amount)
            }
        )
    }

    fun setSuccessOrErrorOnInput(
        context: Context,
        validInput: Boolean?,
        showErrorMessage: Boolean?,
        textViewInputError: AppCompatTextView,
        editTextAmountToRedeem: AppCompatEditText,
        textViewHelper: AppCompatTextView? = null,
    ) {
        // Both flags must be set; if either is null, every view keeps its current look.
        if (validInput != null && showErrorMessage != null) {
            val background =
                if (validInput) R.drawable.rounded16_rectangle_border_teal_no_ripple
                else R.drawable.rounded16_rectangle_border_red_100_no_ripple

            // The error text shows only for invalid input with showErrorMessage true. For example,
            // invalid input with false keeps the text hidden while the border still turns red.
            textViewInputError.goneWhen(validInput || !showErrorMessage)

            textViewHelper?.goneWhen(!validInput)

            editTextAmountToRedeem.background = ContextCompat.getDrawable(context, background)
        }
    }

    fun enableButtonWhenInputIsValid(validInput: Boolean?, buttonConfirmPayment: AppCompatButton) {
        if (validInput != null)
            buttonConfirmPayment.enableWhen(validInput)
    }

    fun enableDisableForm(
        formEnabled: Boolean?,
        editTextAmountToRedeem: AppCompatEditText,
        buttonConfirmPayment: AppCompatButton,
    ) {
        if (formEnabled != null) {
            editTextAmountToRedeem.enableWhen(formEnabled)
            buttonConfirmPayment.enableWhen(formEnabled)
        }
    }

}
