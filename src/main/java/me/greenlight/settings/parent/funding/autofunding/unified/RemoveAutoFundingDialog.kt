/*
 * Wraps an AlertDialog with a custom layout that has a title, a description and confirm and cancel
 * buttons, and reports each button press through an optional callback. The dialog cannot be
 * dismissed by back press or an outside tap, so it closes only through a button or dismiss().
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import me.greenlight.settings.databinding.SettingsDialogRemoveAutofundingBinding

class RemoveAutoFundingDialog(context: Context) {

    private val binding = SettingsDialogRemoveAutofundingBinding.inflate(LayoutInflater.from(context))
    private val dialog: AlertDialog

    var onCancelClickedListener: (() -> Unit)? = null
    var onConfirmClickedListener: (() -> Unit)? = null

    init {
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Because the dialog is not cancelable, one of the two button callbacks runs before any
        // close that the user starts.
        builder.setCancelable(false)
        // The callback runs first and the dialog closes after it, for both buttons.
        binding.buttonConfirm.setOnClickListener {
            onConfirmClickedListener?.invoke()
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            onCancelClickedListener?.invoke()
            dismiss()
        }
        dialog = builder.create()
    }


    fun updateDescription(text: String) {
        binding.textViewDescription.text = text
    }

    fun updateTitle(text: String) {
        binding.textViewTitle.text = text
    }

    fun show() {
        dialog.show()
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
