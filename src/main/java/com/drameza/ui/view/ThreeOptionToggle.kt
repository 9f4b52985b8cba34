/*
 * Shows three interval options with a slider label that moves over the chosen one. Interval keys
 * are the companion's string constants. setPosition maps a key to a horizontal offset and a label,
 * and either animates there or jumps. toggleClicks turns taps on the three option views into a
 * stream of keys, snapping the slider and recording lastSelected for each tap.
 */
package com.drameza.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class ThreeOptionToggle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val view: View = inflate(context, R.layout.three_option_toggle_layout, this)

    /**
     * With padding clipping off, children can draw inside the container's padding instead of being
     * cut off at its edge.
     */
    private val container = view.findViewById<ConstraintLayout>(R.id.container)
        .also { it.setClipToPadding(false) }

    private val days30 = view.findViewById<TextView>(R.id.days_30)
    private val days90 = view.findViewById<TextView>(R.id.days_90)
    private val mos12 = view.findViewById<TextView>(R.id.mos_12)
    private val slider = view.findViewById<TextView>(R.id.slider)

    /**
     * This is updated only by taps passing through toggleClicks. Calling setPosition directly
     * leaves it unchanged.
     */
    private var lastSelected = DAYS_30

    fun setPosition(interval: String, animateChange: Boolean = true) {
        if (animateChange) {
            val target = sliderPosition(slider, interval)
            slider.animate()
                .translationX(target)
                .setDuration(DURATION_300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The label changes when the move starts, so it already shows the new
                        // interval while sliding. Setting this listener replaces any listener from
                        // an earlier call.
                        slider.text = sliderText(interval)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // do nothing
                    }
                })
        } else {
            slider.translationX = sliderPosition(slider, interval)
            slider.text = sliderText(interval)
        }
    }

    private fun sliderPosition(view: TextView, interval: String): Float {
        return when (interval) {
            // Offsets are one slider width either side of the middle. With a 120 px slider, 30days
            // gives -120, 90days gives 0, and any other key, not only 12mos, gives +120.
            DAYS_30 -> -view.width.toFloat()
            DAYS_90 -> 0.0f
            else -> view.width.toFloat() // 12 months
        }
    }

    @VisibleForTesting
    internal fun sliderText(interval: String): String {
        return when(interval) {
            DAYS_30 -> DAYS_30_TEXT
            DAYS_90 -> DAYS_90_TEXT
            else -> MOS_12_TEXT
        }
    }

    fun toggleClicks(): Observable<String> {
        return Observable.merge(listOf(
            days30.clicks().map {
                setPosition(DAYS_30, false)
                lastSelected = DAYS_30
                DAYS_30
            },
            days90.clicks().map {
                setPosition(DAYS_90, false)
                lastSelected = DAYS_90
                DAYS_90
            },
            mos12.clicks().map {
                setPosition(MOS_12, false)
                lastSelected = MOS_12
                MOS_12
            }
        )).distinctUntilChanged()
    }

    fun lastSelected() = lastSelected

    companion object {
        const val DAYS_30 = "30days"
        const val DAYS_90 = "90days"
        const val MOS_12 = "12mos"

        private const val DAYS_30_TEXT = "30 days"
        private const val DAYS_90_TEXT = "90 days"
        private const val MOS_12_TEXT = "12 mos"
    }

}
