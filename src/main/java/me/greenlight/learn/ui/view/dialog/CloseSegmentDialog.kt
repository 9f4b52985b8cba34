/*
 * Shows a confirmation dialog with two choices, built from an inflated layout placed inside an
 * AlertDialog. Choosing leave dismisses the dialog and posts a fragment result under
 * DISMISS_CLOSE_SEGMENT_DIALOG on the activity's fragment manager, so a listener registered there
 * for that key learns of the choice. Choosing keep going only dismisses. After the window exists,
 * onStart applies a shared dim amount.
 */
package me.greenlight.learn.ui.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import me.greenlight.learn.R
import me.greenlight.learn.databinding.DialogCloseSegmentBinding

class CloseSegmentDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val binding = DialogCloseSegmentBinding.inflate(layoutInflater, null, false)
        isCancelable = true

        binding.buttonLeave.setOnClickListener {
            dismiss()
            // The bundle is empty, so a listener can only react to the key being posted.
            requireActivity().supportFragmentManager.setFragmentResult(
                DISMISS_CLOSE_SEGMENT_DIALOG,
                Bundle()
            )
        }

        binding.buttonKeepGoing.setOnClickListener {
            dismiss()
        }

        Glide.with(binding.image)
            .load(R.drawable.exit_segment_icon)
            .into(binding.image);


        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .create()

        dialog.window?.setBackgroundDrawableResource(R.drawable.shape_alert_background)
        dialog.show()
        return dialog
    }


    override fun onStart() {
        super.onStart()
        val typedValue = TypedValue()
        // Passing true resolves references, and the value is then read through TypedValue as a
        // float.
        resources.getValue(R.integer.fly_up_dialog_dim_amount, typedValue, true)
        val dimAmount = typedValue.float
        dialog?.window?.setDimAmount(dimAmount)
    }

    companion object {
        val TAG: String = CloseSegmentDialog::class.java.simpleName
        const val DISMISS_CLOSE_SEGMENT_DIALOG = "dismiss_close_segment_dialog"
    }
}
