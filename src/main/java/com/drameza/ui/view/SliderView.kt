/*
 * A slide-to-confirm control. Dragging the sliding layout widens it to follow the finger. On
 * release it either animates almost to the full width and then calls the registered listener, or
 * snaps back to the icon's width. Once the end animation starts, isSlideCompleted locks the slider
 * until resetSlider clears it and animates back. The label is hidden during a valid drag and shown
 * again when a snap-back animation ends.
 */
package com.drameza.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.R
import com.drameza.ui.databinding.SliderViewBinding

internal class SliderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * When false, drags are ignored, but a release still runs onSlideFinished on the current
     * width.
     */
    var isSliderEnabled = true
    /**
     * The two-argument binding inflate attaches the inflated views to this layout.
     */
    private val binding = SliderViewBinding.inflate(LayoutInflater.from(context), this)

    private val sliderMainLayout: View = binding.viewSliderMain
    private val sliderText: AppCompatTextView = binding.textViewSlider
    private val slidingLayout: FrameLayout = binding.layoutSliding
    private val sliderIcon: AppCompatImageView = binding.imageViewSliderIcon
    private var onSlidedListener: (() -> Unit)? = null
    private var isSlideCompleted = false

    /**
     * Every action returns true, so the sliding layout consumes the whole gesture. Consuming
     * ACTION_DOWN is what lets the later MOVE and UP events arrive.
     */
    private val onMoveListener = View.OnTouchListener { _, event ->
        val action = event.action

        when (action) {
            MotionEvent.ACTION_MOVE -> onMoveSlider(event)

            MotionEvent.ACTION_UP -> onSlideFinished()

            // A cancelled gesture snaps back unless the end animation has already begun.
            MotionEvent.ACTION_CANCEL -> if (!isSlideCompleted) slideBackToStartAnimation()

            else -> return@OnTouchListener true
        }
        true
    }

    init {
        loadStateFromAttr(attrs)
        // The listener is set only on the sliding layout, so a drag has to start on that part.
        slidingLayout.setOnTouchListener(onMoveListener)
    }

    private fun loadStateFromAttr(attrs: AttributeSet?) {
        if (attrs == null)
            return

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.SliderView, 0, 0)

        // getDrawable returns null for an absent attribute, which clears any background the layout
        // set.
        sliderMainLayout.background = styledAttrs.getDrawable(R.styleable.SliderView_slider_main_background)
        sliderIcon.background = styledAttrs.getDrawable(R.styleable.SliderView_slider_icon)
        slidingLayout.background = styledAttrs.getDrawable(R.styleable.SliderView_slider_sliding_background)
        sliderText.text = styledAttrs.getString(R.styleable.SliderView_slider_text)
        sliderText.setTextColor(
            styledAttrs.getColor(
                R.styleable.SliderView_slider_text_color,
                ContextCompat.getColor(context, R.color.text_primary)
            )
        )

        styledAttrs.recycle()
    }

    /**
     * Only one callback is held, and a later call replaces the earlier one.
     */
    fun setOnSidedListener(onSlided: () -> Unit) {
        onSlidedListener = onSlided
    }

    fun setMainLayoutBackground(@DrawableRes resId: Int) {
        sliderMainLayout.background = ContextCompat.getDrawable(context, resId)
    }

    fun setSliderIcon(@DrawableRes resId: Int) {
        sliderIcon.background = ContextCompat.getDrawable(context, resId)
    }

    fun setSlidingBackground(@DrawableRes resId: Int) {
        slidingLayout.background = ContextCompat.getDrawable(context, resId)
    }

    fun setSliderText(text: String) {
        sliderText.text = text
    }

    fun setSliderText(@StringRes resId: Int) {
        sliderText.text = resources.getString(resId)
    }

    fun setSliderTextColor(@ColorRes resId: Int) {
        sliderText.setTextColor(ContextCompat.getColor(context, resId))
    }

    /**
     * The lock is cleared first, so drags work again right away while the width animates back to
     * the icon width.
     */
    fun resetSlider() {
        isSlideCompleted = false
        slideBackToStartAnimation()
    }

    private fun onMoveSlider(motionEvent: MotionEvent) {
        if (isSliderEnabled.not() || isSlideCompleted) {
            return
        }

        // motionEvent.x is relative to the sliding layout, so adding its x gives the finger
        // position in the parent. With the layout at x 0 and the finger 150 px in, the width
        // becomes 150.
        val finalPosition = slidingLayout.x + motionEvent.x

        // Both bounds are strict. With an icon 48 px wide and a main layout 400 px wide, only
        // positions above 48 and below 400 resize; other moves leave the last width in place.
        if (finalPosition > sliderIcon.width && finalPosition < sliderMainLayout.width) {
            sliderText.gone()
            slidingLayout.layoutParams.width = finalPosition.toInt()
            slidingLayout.requestLayout()
        }
    }

    private fun onSlideFinished() {
        if (isSlideCompleted) return
        // The threshold is 60% of the main width. With a main width of 400 px, releasing at a
        // width above 240 px completes the slide, and anything less snaps back.
        if (slidingLayout.width > sliderMainLayout.width * SLIDE_TO_END_PERCENTAGE) {
            slideToEndAnimation()
        } else {
            slideBackToStartAnimation()
        }
    }

    /**
     * The lock is set before animating, so moves and releases are ignored during and after the
     * run.
     */
    private fun slideToEndAnimation() {
        isSlideCompleted = true
        // The target stops short of the full width by the dp_8 dimension. For a 400 px main
        // layout, if dp_8 resolves to 16 px, the end width is 384.
        val valueAnimator = ValueAnimator.ofFloat(
            slidingLayout.width.toFloat(),
            sliderMainLayout.width.toFloat() - resources.getDimension(R.dimen.dp_8)
        )
        valueAnimator.duration = ANIMATION_DURATION

        // Each frame truncates the animated float to an int width and requests layout.
        valueAnimator.addUpdateListener {
            slidingLayout.layoutParams.width =
                (it.animatedValue as Float).toInt()
            slidingLayout.requestLayout()
        }

        valueAnimator.interpolator = AccelerateDecelerateInterpolator()

        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            // The callback fires only after the animation ends, not when the threshold is crossed.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onSlidedListener?.invoke()
            }
        })

        valueAnimator.start()
    }

    /**
     * This does not change isSlideCompleted. A plain snap-back leaves it false, and resetSlider
     * clears it before calling here.
     */
    private fun slideBackToStartAnimation() {
        val valueAnimator =
            ValueAnimator.ofFloat(slidingLayout.width.toFloat(), sliderIcon.width.toFloat())
        valueAnimator.duration = ANIMATION_DURATION

        valueAnimator.addUpdateListener {
            slidingLayout.layoutParams.width =
                (it.animatedValue as Float).toInt()
            slidingLayout.requestLayout()
        }

        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The label comes back only when the snap-back finishes. The end animation never
                // shows it again.
                sliderText.visible()
            }
        })

        valueAnimator.start()
    }

    companion object {
        private const val SLIDE_TO_END_PERCENTAGE = 0.6
        private const val ANIMATION_DURATION = 200L
    }
}
