/*
 * A progress header for a run of steps, made of a step progress bar, an activity-type label, an XP
 * text and a close button. setSteps sets the bar's maximum, and setStep moves the bar, records the
 * step index and updates the label. setExperience adds to a running XP total that getTotalXP reads
 * back. Setting isFullScreenContent hides the bar, label and XP text and clears the XP icon, and
 * setActivityType respects that mode when it shows the label.
 */
package me.greenlight.learn.ui.view.progress

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import me.greenlight.learn.R
import me.greenlight.learn.databinding.LearnProgressViewBinding
import me.greenlight.learn.ui.segment.wrapper.Step

class LearnProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Running sum of every value passed to setExperience, never reset within this view.
     */
    private var totalXP = 0
    private var actualStep = 0
    var isFullScreenContent: Boolean = false
        set(value) {
            field = value
            setupContentMode()
        }
    private val binding: LearnProgressViewBinding =
        LearnProgressViewBinding.inflate(LayoutInflater.from(context), this)

    fun setSteps(steps: Int) {
        binding.progessBarSteps.max = steps
        // Re-applies the current step so that a step set before the maximum isn't left clamped to
        // the old maximum.
        binding.progessBarSteps.progress = actualStep
    }

    fun setThemeColors(progressBarColor: String, xpTextColor: String) {
        // Nothing changes unless both colors are given, and a non-empty string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        if (progressBarColor.isNotEmpty() && xpTextColor.isNotEmpty()) {
            // Layer 1 of the progress drawable is cast to a ScaleDrawable wrapping a
            // GradientDrawable, and any other drawable structure throws ClassCastException.
            with(binding) {
                (progessBarSteps.progressDrawable as LayerDrawable)
                    .getDrawable(1).let {
                        ((it as ScaleDrawable)
                            .drawable as GradientDrawable)
                            .setColor(
                                ColorStateList
                                    .valueOf(Color.parseColor(progressBarColor))
                            )
                    }
                textXpValue.setTextColor(Color.parseColor(xpTextColor))
            }
        }
    }

    fun setExperience(xp: Int) {
        binding.run {
            totalXP += xp
            // The label shows only the value just passed in: after calls with 20 and then 10,
            // totalXP is 30 but the text shows 10.
            textXpValue.text = resources.getString(R.string.xp, xp)
        }
    }

    fun onClose(closeCallback: () -> Unit) {
        binding.buttonClose.setOnClickListener { closeCallback() }
    }

    private fun setActivityType(activityType: ActivityType) {
        binding.run {
            when (activityType) {
                ActivityType.NONE -> textActivityType.isGone = true
                else -> {
                    // In full-screen mode the label stays hidden even for a real activity type, in
                    // line with setupContentMode.
                    textActivityType.isVisible = !isFullScreenContent
                    textActivityType.text = activityType.description
                }
            }
        }
    }

    fun setStep(step: Step) {
        actualStep = step.stepIndex
        setActivityType(step.type)
        // A step index above the maximum from setSteps is clamped by the ProgressBar.
        binding.progessBarSteps.progress = actualStep
    }

    fun getActualStep(): Int = actualStep
    fun getTotalXP(): Int = totalXP

    private fun setupContentMode() {
        // Full-screen content shows the XP value without an icon
        val xpDrawableId =
            if (isFullScreenContent) 0
            else R.drawable.ic_xp_icon

        binding.run {
            progessBarSteps.isVisible = !isFullScreenContent
            textActivityType.isVisible = !isFullScreenContent
            textXpValue.isVisible = !isFullScreenContent
            // A resource id of 0 removes the left compound drawable, and the other three sides are
            // always left empty.
            textXpValue.setCompoundDrawablesWithIntrinsicBounds(xpDrawableId, 0, 0, 0)
        }
    }
}
