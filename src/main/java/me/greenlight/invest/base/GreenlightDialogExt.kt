/*
 * Builds a dialog that cannot be cancelled from the insufficient-funds layout, fills its four text
 * views from the data model and wires its two buttons. The optional callbacks are kept in the
 * dialog's actionsMap under a left and a right key. Each button's click listener looks up its
 * callback when clicked, runs it if one is there, then dismisses the dialog.
 */
package me.greenlight.invest.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.invest.dialog.GreenlightDialog
import com.drameza.ui.invest.dialog.GreenlightDialogBuilder
import com.drameza.ui.invest.view.showTextOrHide
import me.greenlight.common.extensions.isNotNull
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestDialogAppRefreshInsufficientFundsBinding
import me.greenlight.invest.moneymove.InsufficientFundsDataModel
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Deprecated(message = "Create DialogWrapper similar to InfoDialogWrapper.kt")
fun GreenlightDialogBuilder.buildAppRefreshStyleDialogInsufficientFunds(
  dataModel: InsufficientFundsDataModel,
  onDoNotTransferActionClicked: (() -> Unit)? = null,
  onTransferNowActionClicked: (() -> Unit)? = null
): GreenlightDialog {

  // With cancelable(false), the buttons' dismiss calls are the way this code closes the dialog.
  return (this.customView(R.layout.invest_dialog_app_refresh_insufficient_funds, false)
    .cancelable(false)
    .build() as GreenlightDialog).apply {

      // A null callback adds no map entry, so the matching button only dismisses.
      if (onDoNotTransferActionClicked.isNotNull()) {
        this.actionsMap["LEFT_ACTION_KEY"] = onDoNotTransferActionClicked
      }

      if (onTransferNowActionClicked.isNotNull()) {
        this.actionsMap["RIGHT_ACTION_KEY"] = onTransferNowActionClicked
      }

      // Swaps the window's default background for a transparent one, so only the custom layout
      // draws the dialog's backdrop.
      this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

      // If the dialog has no view, no texts are set and neither button gets a listener.
      this.view?.let { customview ->
        val binding = InvestDialogAppRefreshInsufficientFundsBinding.bind(
          customview.findViewById<ConstraintLayout>(R.id.root)
        )

        binding.title.showTextOrHide(text = dataModel.title)
        binding.body.showTextOrHide(text = dataModel.body)
        binding.subtitleOne.showTextOrHide(text = dataModel.subtitle_one)
        binding.subtitleTwo.showTextOrHide(text = dataModel.subtitle_two)

        // The callback is read from actionsMap at click time rather than captured here, so
        // whatever entry the key holds then is what runs.
        binding.leftAction.setOnClickListener {
          (this.actionsMap["LEFT_ACTION_KEY"] as (() -> Unit)?)?.invoke()
          this.dismiss()
        }

        binding.rightAction.setOnClickListener {
          (this.actionsMap["RIGHT_ACTION_KEY"] as (() -> Unit)?)?.invoke()
          this.dismiss()
        }
      }
    }
}
