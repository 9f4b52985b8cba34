/*
 * Builds one dialog from a custom layout when the wrapper is constructed. createDialog fills in
 * its title, message and one or two buttons, then returns it. Each call rebinds the same dialog
 * instance, replacing any earlier texts and click listeners.
 */
package me.greenlight.movemoney.v1.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.view.gone
import me.greenlight.movemoney.v1.R
import me.greenlight.movemoney.v1.databinding.MoveMoneyDialogUpdatedLoadLimitBinding

class UpdatedLoadLimitDialogWrapper (context: Context) {

    private val dialog: GreenlightDialog = GreenlightDialogBuilder(context)
            .customView(R.layout.move_money_dialog_updated_load_limit, false)
            .build() as GreenlightDialog

    fun createDialog(titleString: String,
                     bodyString: String,
                     topActionText: String,
                     bottomActionText: String? = null,
                     onTopActionClicked: (() -> Unit)? = null,
                     onBottomActionCLicked: (() -> Unit)? = null): GreenlightDialog {
        // If the dialog has no custom view, nothing is bound and the dialog is returned unchanged.
        dialog.customView?.let {
            with(MoveMoneyDialogUpdatedLoadLimitBinding.bind(it)) {
                title.text = titleString
                message.text = bodyString
                topAction.text = topActionText
                // A click runs the optional callback first and then always dismisses, so a null
                // callback just closes the dialog.
                topAction.setOnClickListener {
                    onTopActionClicked?.invoke()
                    dialog.dismiss()
                }
                // With no bottom text the button is hidden, but its click listener is still set
                // below.
                if (bottomActionText != null) {
                    bottomAction.text = bottomActionText
                    bottomAction.visibility = View.VISIBLE
                } else {
                    bottomAction.gone()
                }
                bottomAction.setOnClickListener {
                    onBottomActionCLicked?.invoke()
                    dialog.dismiss()
                }

                // Back presses and outside taps do not close it, and the transparent window
                // background leaves only the layout's own drawing visible.
                dialog.setCancelable(false)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        return dialog
    }
}
