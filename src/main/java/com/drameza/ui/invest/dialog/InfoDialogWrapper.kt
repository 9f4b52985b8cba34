/*
 * Wraps a single dialog with a custom layout, built once when the wrapper is constructed and
 * reused by every createInfoDialog call. Each call writes the config onto the same views and
 * registers click handlers again. Each button click pushes an event to clicks and then dismisses
 * the dialog. Because clicks is a PublishSubject, subscribers get only the taps that happen after
 * they subscribe.
 */
package com.drameza.ui.invest.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.DialogInfoBinding
import com.drameza.ui.invest.view.showImageOrHide
import com.drameza.ui.invest.view.showTextOrHide
import io.reactivex.subjects.PublishSubject

class InfoDialogWrapper(context: Context) {

    /**
     * The cast assumes the builder returns a GreenlightDialog; any other type throws
     * ClassCastException when the wrapper is constructed.
     */
    private val dialog = GreenlightDialogBuilder(context)
        .customView(R.layout.dialog_info, false)
        .build() as GreenlightDialog

    val clicks: PublishSubject<InfoDialogClicks> = PublishSubject.create()

    fun createInfoDialog(config: InfoDialogConfig): GreenlightDialog {
        // If customView is null, the dialog is returned without any of the config applied.
        dialog.customView?.let { customView ->
            with(DialogInfoBinding.bind(customView)) {
                imageViewIcon.showImageOrHide(
                    resId = config.icon
                )
                textViewTitle.text = config.title
                textViewBody.text = config.body
                buttonPrimary.text = config.positiveButtonText
                buttonPrimary.setOnClickListener {
                    // The event is emitted before the dismiss, so subscribers react while the
                    // dialog is still showing.
                    clicks.onNext(InfoDialogClicks.PrimaryClick)
                    dialog.dismiss()
                }
                buttonSecondary.showTextOrHide(
                    text = config.negativeButtonText
                )
                buttonSecondary.setOnClickListener {
                    clicks.onNext(InfoDialogClicks.SecondaryClick)
                    dialog.dismiss()
                }
                dialog.setCancelable(config.cancelable)
                // A transparent window background leaves only the custom layout visible around the
                // content.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return dialog
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
