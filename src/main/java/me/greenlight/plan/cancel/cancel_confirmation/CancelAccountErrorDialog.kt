/*
 * Builds a non-cancelable error dialog for a failed account cancellation, with contact-support and
 * close buttons. Each button runs its callback before dismissing.
 */
package me.greenlight.plan.cancel.cancel_confirmation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder

import me.greenlight.plan.databinding.PlanDialogCancelAccountErrorBinding

internal fun GreenlightDialogBuilder.buildCancelAccountErrorDialog(
    contactSupportClick: () -> Unit,
    closeClick: () -> Unit,
): GreenlightDialog {
    val contentView = PlanDialogCancelAccountErrorBinding.inflate(LayoutInflater.from(context))

    // The dialog is built first so the click listeners below can capture it and dismiss it.
    val dialog = (customView(contentView.root, false)
        .cancelable(false)
        .build() as GreenlightDialog)
        .apply {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    contentView.appCompatButtonCancelAccountErrorContactSupport.setOnClickListener {
        contactSupportClick()
        dialog.dismiss()
    }

    contentView.appCompatButtonCancelAccountErrorClose.setOnClickListener {
        closeClick()
        dialog.dismiss()
    }

    return dialog
}
