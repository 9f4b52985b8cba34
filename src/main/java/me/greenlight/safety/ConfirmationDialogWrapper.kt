/*
 * Builds one dialog from the safety confirmation layout at construction. Each call to
 * createConfirmationDialog fills that dialog from a ConfirmationDialogConfig. A button tap pushes
 * LeftClick or RightClick onto clicks and then dismisses the dialog. The dialog and subject are
 * reused, so each call rebinds texts and replaces the click listeners.
 */
package me.greenlight.safety

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visibleWhen

import io.reactivex.subjects.PublishSubject

import me.greenlight.safety.databinding.SafetyDialogConfirmationBinding

class ConfirmationDialogWrapper(context: Context) {

  private val dialog = GreenlightDialogBuilder(context)
    .customView(R.layout.safety_dialog_confirmation, false)
    .build() as GreenlightDialog

  /**
   * A PublishSubject replays nothing, so taps made before subscribing are lost.
   */
  val clicks = PublishSubject.create<ConfirmationDialogClicks>()

  fun createConfirmationDialog(
    config: ConfirmationDialogConfig
  ): GreenlightDialog {

    // Without a custom view, nothing is configured, not even cancelable or the background.
    dialog.customView?.run {
      SafetyDialogConfirmationBinding.bind(this).run {
        confirmationDialogTitle.showTextOrHide(text = config.title)
        confirmationDialogDescription.showTextOrHide(text = config.body)
        confirmationDialogDivider.visibleWhen(config.showDivider)
        confirmationDialogLeft.apply {
          showTextOrHide(text = config.leftButtonText)
          setOnClickListener {
            clicks.onNext(ConfirmationDialogClicks.LeftClick)
            dialog.dismiss()
          }
        }
        confirmationDialogRight.apply {
          showTextOrHide(text = config.rightButtonText)
          setOnClickListener {
            clicks.onNext(ConfirmationDialogClicks.RightClick)
            dialog.dismiss()
          }
        }
      }
      dialog.setCancelable(config.cancelable)
      dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    return dialog
  }
}
