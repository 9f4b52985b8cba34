/*
 * A three-way selector over the keys 30days, 90days and 12mos, where one slider view moves
 * sideways over the chosen option and shows its label. Clicks on the three option views are merged
 * into one stream of keys. Each click moves the slider and records the key, which lastSelected
 * later returns. Callers can also call setPosition directly, with or without animation, to show a
 * state chosen elsewhere.
 */
package com.drameza.ui.invest.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.drameza.ui.invest.R
import io.reactivex.Observable

class ThreeOptionToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val view = View.inflate(context, R.layout.three_option_toggle_layout, this)
    private val container = view.findViewById<ConstraintLayout>(R.id.container).apply {
        this.clipToPadding = false
    }
    private val days30 = view.findViewById<TextView>(R.id.days_30)
    private val days90 = view.findViewById<TextView>(R.id.days_90)
    private val mos12 = view.findViewById<TextView>(R.id.mos_12)
    private val slider = view.findViewById<TextView>(R.id.slider)
    /**
     * Starts as DAYS_30 before any slider positioning happens. Only clicks update it; direct
     * setPosition calls do not.
     */
    private var lastSelected = DAYS_30

    fun setPosition(interval: String, animateChange: Boolean = true) {
        if (animateChange) {
            slider
                .animate()
                .translationX(sliderPosition(slider, interval))
                .setDuration(DURATION_300)
                .setListener(object : AnimatorListenerAdapter() {
                    // The label changes when the animation starts, so it switches before the
                    // slider arrives.
                    override fun onAnimationStart(animation: Animator) {
                        slider.text = sliderText(interval)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }
                })
        } else {
            slider.translationX = sliderPosition(slider, interval)
            slider.text = sliderText(interval)
        }
    }

    /**
     * Offsets are measured in slider widths from the slider's layout spot, which sits over the
     * middle option. For example, a 100px slider goes to -100f for 30days, 0f for 90days and 100f
     * for anything else. Before layout the width is 0, so every key maps to 0f.
     */
    private fun sliderPosition(textView: TextView, interval: String) =
        when (interval) {
            DAYS_30 -> {
                (-textView.width).toFloat()
            }
            DAYS_90 -> {
                0f
            }
            else -> {
                textView.width.toFloat()
            }
        }

    /**
     * Any unknown key falls to the 12 mos label, which matches the else branch in sliderPosition.
     */
    @VisibleForTesting
    fun sliderText(interval: String) =
        when (interval) {
            DAYS_30 -> {
                DAYS_30_TEXT
            }
            DAYS_90 -> {
                DAYS_90_TEXT
            }
            else -> {
                MOS_12_TEXT
            }
        }

    /**
     * The side effects run inside map, so they happen only while subscribed, and once per
     * subscriber. distinctUntilChanged drops a repeated key, but the slider still animates again
     * and lastSelected is still written for it.
     */
    fun toggleClicks(): Observable<String> {
        return Observable.merge(
            listOf(
                days30.clicks().map { setPosition(DAYS_30);lastSelected = DAYS_30;DAYS_30 },
                days90.clicks().map { setPosition(DAYS_90);lastSelected = DAYS_90;DAYS_90 },
                mos12.clicks().map { setPosition(MOS_12);lastSelected = MOS_12;MOS_12 },
            )
        ).distinctUntilChanged()
    }

    fun lastSelected(): String {
        return lastSelected
    }

    companion object {
        const val DAYS_30 = "30days"
        const val DAYS_90 = "90days"
        const val MOS_12 = "12mos"

        private const val DAYS_30_TEXT = "30 days"
        private const val DAYS_90_TEXT = "90 days"
        private const val MOS_12_TEXT = "12 mos"
    }
}
