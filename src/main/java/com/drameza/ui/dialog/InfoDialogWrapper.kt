/*
 * Wraps one GreenlightDialog inflated from dialog_info when the wrapper is constructed.
 * createInfoDialog binds a config onto that view and returns the dialog, and each button publishes
 * its click to clicks before dismissing the dialog.
 */
package com.drameza.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.drameza.ui.R
import com.drameza.ui.databinding.DialogInfoBinding
import com.drameza.ui.view.showImageOrHide
import com.drameza.ui.view.showTextOrHide
import io.reactivex.subjects.PublishSubject

class InfoDialogWrapper(
    context: Context
) {
    /**
     * The cast holds because GreenlightDialogBuilder.build constructs a GreenlightDialog.
     */
    private val dialog: GreenlightDialog = GreenlightDialogBuilder(context)
        .customView(
            R.layout.dialog_info,
            false
        )
        .build() as GreenlightDialog

    /**
     * A PublishSubject delivers only clicks made after a subscriber attaches.
     */
    val clicks: PublishSubject<InfoDialogClicks> = PublishSubject.create<InfoDialogClicks>()

    fun createInfoDialog(config: InfoDialogConfig) = dialog.run {
        // With no custom view nothing is bound, but the dialog is still returned.
        customView?.let { view ->
            with(DialogInfoBinding.bind(view)) {
                imageViewIcon.showImageOrHide(resId = config.icon)
                textViewTitle.text = config.title
                textViewBody.text = config.body
                buttonPrimary.text = config.positiveButtonText
                buttonPrimary.setOnClickListener {
                    clicks.onNext(InfoDialogClicks.PrimaryClick)
                    dialog.dismiss()
                }
                buttonSecondary.showTextOrHide(text = config.negativeButtonText)
                buttonSecondary.setOnClickListener {
                    clicks.onNext(InfoDialogClicks.SecondaryClick)
                    dialog.dismiss()
                }
                // Called on the dialog through run, so it sets the dialog's cancelable state.
                setCancelable(config.cancelable)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        dialog
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
