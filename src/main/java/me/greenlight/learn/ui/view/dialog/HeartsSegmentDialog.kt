/*
 * Shows a dialog with the player's remaining lives as a row of filled and empty hearts, plus a
 * message, a refresh note and a single button. newInstance packs the four values into fragment
 * arguments, and onCreateDialog reads them back under the same keys. onStart then sets the window
 * dim amount from a resource.
 */
package me.greenlight.learn.ui.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import me.greenlight.learn.R
import me.greenlight.learn.databinding.DialogHeartsSegmentBinding

class HeartsSegmentDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogHeartsSegmentBinding.inflate(layoutInflater, null, false)
        // If arguments is null, every value here is null. The loop below then adds no hearts, and
        // the button text is not set.
        val lives = arguments?.getDouble(LIVES)
        val maxHealth = arguments?.getInt(MAX_HEALTH)
        val healthRefreshHours = arguments?.getInt(HEALTH_REFRESH_HOURS)
        val buttonText = arguments?.getInt(BUTTON_TEXT)

        binding.title.text = lives?.getMessage()

        binding.subtitle.text = String.format(getString(R.string.lives_refresh_every_x_hours), healthRefreshHours)
        binding.action.apply {
            setOnClickListener {
                dismiss()
            }
            text = buttonText?.let { resources.getString(it) }
        }

        // setup hearts
        for (i in 0 until (maxHealth ?: 0)) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            if (i < (lives ?: 0.0)) {
                imageView.setImageResource(R.drawable.ic_heart_filled)
            } else {
                imageView.setImageResource(R.drawable.ic_heart_empty)
            }

            binding.hearts.addView(imageView)
            // A width of 0 with weight 1 gives every heart an equal share of the row.
            imageView.layoutParams = LinearLayoutCompat.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
        }

        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.shape_alert_background)

        dialog.show()
        return dialog
    }


    override fun onStart() {
        super.onStart()
        val typedValue = TypedValue()
        resources.getValue(R.integer.fly_up_dialog_dim_amount, typedValue, true)
        val dimAmount = typedValue.float
        dialog?.window?.setDimAmount(dimAmount)
    }

    /**
     * The first branch matches exactly 0.0, and the second matches values above 0 up to 1.0.
     * Anything else is truncated by toInt, so 2.7 shows as 2 lives.
     */
    fun Double.getMessage(): String {
        return when {
            0.0 <= this && this <= 0.0 -> getString(R.string.you_dont_have_any_lives_left)
            0.0 <= this && this <= 1.0 -> getString(R.string.you_have_one_life_left)
            else -> getString(R.string.you_have_x_lives_left, this.toInt())
        }
    }

    companion object {
        val TAG: String = HeartsSegmentDialog::class.java.simpleName
        private const val LIVES = "lives"
        private const val MAX_HEALTH = "max_health"
        private const val HEALTH_REFRESH_HOURS = "health_refresh_hours"
        /**
         * The key strings only need to match between newInstance and onCreateDialog.
         */
        private const val BUTTON_TEXT = "buttont_ext"

        /**
         * buttonText is a string resource id, which onCreateDialog resolves with
         * resources.getString.
         */
        fun newInstance(
            lives: Double,
            maxHealth: Int,
            healthRefreshHours: Int,
            buttonText: Int,
        ): HeartsSegmentDialog {
            val fragment = HeartsSegmentDialog()
            val arguments = Bundle()
            arguments.putDouble(LIVES, lives)
            arguments.putInt(MAX_HEALTH, maxHealth)
            arguments.putInt(HEALTH_REFRESH_HOURS, healthRefreshHours)
            arguments.putInt(BUTTON_TEXT, buttonText)
            fragment.arguments = arguments
            return fragment
        }
    }
}
