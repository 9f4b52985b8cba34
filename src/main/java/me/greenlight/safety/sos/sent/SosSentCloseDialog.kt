/*
 * Builds a non-cancelable custom dialog that offers three choices: close, cancel the alert, or
 * stay.
 */
package me.greenlight.safety.sos.sent

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import me.greenlight.safety.databinding.SafetyDialogSosCloseBinding

fun GreenlightDialogBuilder.buildCloseSosDialog(
    cancelAlertClick: () -> Unit,
    closeClick: () -> Unit
): GreenlightDialog {
    val binding = SafetyDialogSosCloseBinding.inflate(LayoutInflater.from(context))

    val dialog = customView(binding.root, false)
        .cancelable(false)
        .build() as GreenlightDialog

    // A transparent window background leaves only the inflated layout's own background visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Each action callback runs before dismiss; Stay only dismisses and calls neither callback.
    binding.textViewClose.setOnClickListener {
        closeClick()
        dialog.dismiss()
    }

    binding.textViewCancel.setOnClickListener {
        cancelAlertClick()
        dialog.dismiss()
    }

    binding.textViewStay.setOnClickListener {
        dialog.dismiss()
    }

    return dialog
}
