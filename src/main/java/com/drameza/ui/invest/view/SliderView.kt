/*
 * Slide-to-confirm control in which dragging grows the width of the sliding layout to follow the
 * finger across the main track. On release past 60% of the track width, it animates to near the
 * end and invokes the slided listener. Otherwise it animates back to the icon width and shows the
 * text again. isSlideCompleted blocks further drags and releases until resetSlider is called.
 * Attributes set the backgrounds, text and text color at construction, and the public setters can
 * override them later.
 */
package com.drameza.ui.invest.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.SliderViewBinding

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	ConstraintLayout(context, attrs, defStyleAttr) {
	
	private val binding = SliderViewBinding.inflate(LayoutInflater.from(context), this)
	
	private val sliderMainLayout: View = binding.viewSliderMain
	private val sliderText: AppCompatTextView = binding.textViewSlider
	private val slidingLayout: FrameLayout = binding.layoutSliding
	private val sliderIcon: AppCompatImageView = binding.imageViewSliderIcon
	
	/**
	 * Defines if the slider is enabled or not. While disabled, the slider can't be moved.
	 */
	var isSliderEnabled: Boolean = true
	
	/**
	 * Set when the end animation starts, so moves and releases during that animation are ignored
	 * as well. Only resetSlider clears it.
	 */
	private var isSlideCompleted = false
	
	/**
	 * Every action returns true, including ACTION_DOWN via the else branch. That return value is
	 * what keeps the MOVE and UP events of the gesture coming to this listener.
	 */
	private val onMoveListener = OnTouchListener { _, event ->
		when (event.action) {
			MotionEvent.ACTION_MOVE -> {
				onMoveSlider(event)
				return@OnTouchListener true
			}
			MotionEvent.ACTION_UP -> {
				onSlideFinished()
				return@OnTouchListener true
			}
			MotionEvent.ACTION_CANCEL -> {
				// A cancel, for example when a parent takes over the gesture, snaps the slider
				// back unless the slide has already completed.
				if (!isSlideCompleted) slideBackToStartAnimation()
				return@OnTouchListener true
			}
			else -> return@OnTouchListener true
		}
	}
	
	init {
		loadStateFromAttr(attrs)
		
		// Add listener to the movable background for when it gets clicked and held
		slidingLayout.setOnTouchListener(onMoveListener)
	}
	
	private fun loadStateFromAttr(attrs: AttributeSet?) {
		if (attrs != null) {
			with(context.obtainStyledAttributes(attrs,
				R.styleable.SliderView,
				0,
				0)) {
				// TypedArray.getDrawable returns null for an absent attribute, so that background
				// is cleared.
				sliderMainLayout.setBackground(
					getDrawable(R.styleable.SliderView_slider_main_background))
				sliderIcon.setBackground(getDrawable(R.styleable.SliderView_slider_icon))
				slidingLayout.setBackground(
					getDrawable(R.styleable.SliderView_slider_sliding_background))
				sliderText.text = getString(R.styleable.SliderView_slider_text)
				// The text color falls back to text_primary.
				sliderText.setTextColor(
					getColor(R.styleable.SliderView_slider_text_color,
						ContextCompat.getColor(context, R.color.text_primary))
				)
				recycle()
			}
		}
	}
	
	private var onSlidedListener: (() -> Unit)? = null
	
	/**
	 * Sets a listener invoked once the slider, released past 60% of the view, has animated to the end.
	 */
	fun setOnSidedListener(action: () -> Unit) {
		// Replaces any earlier listener. It is called when the end animation finishes.
		onSlidedListener = action
	}
	
	/**
	 * Sets the main layout background with [drawable]
	 */
	fun setMainLayoutBackground(@DrawableRes drawable: Int) {
		sliderMainLayout.background = ContextCompat.getDrawable(context, drawable)
	}
	
	/**
	 * Sets the slider icon layout background with [drawable]
	 */
	fun setSliderIcon(@DrawableRes drawable: Int) {
		sliderIcon.background = ContextCompat.getDrawable(context, drawable)
	}
	
	/**
	 * Sets the sliding layout background with [drawable]
	 */
	fun setSlidingBackground(@DrawableRes drawable: Int) {
		slidingLayout.background = ContextCompat.getDrawable(context, drawable)
	}
	
	/**
	 * Sets slider text with [text]
	 */
	fun setSliderText(text: String) {
		sliderText.text = text
	}

	/**
	 * Sets slider text with [textId]
	 */
	fun setSliderText(textId: Int) {
		sliderText.text = resources.getString(textId)
	}

	/**
	 * Sets slider text color with [colorRes]
	 */
	fun setSliderTextColor(colorRes: Int) {
		sliderText.setTextColor(ContextCompat.getColor(context, colorRes))
	}

	/**
	 * Always animates back to the icon width, and the text becomes visible once the animation
	 * ends.
	 */
	fun resetSlider() {
		isSlideCompleted = false
		slideBackToStartAnimation()
	}
	
	private fun onMoveSlider(motionEvent: MotionEvent) {
		if (!isSliderEnabled || isSlideCompleted) return
		
		// The event x is relative to slidingLayout, so adding its x gives the position in the
		// parent. With x = 16 and a touch at 150, the width becomes 166.
		val currentTouchLocation = slidingLayout.x + motionEvent.x
		// Positions at or beyond either bound are ignored rather than clamped, so the width stays
		// strictly between the icon width and the track width.
		if (currentTouchLocation > sliderIcon.width && currentTouchLocation < sliderMainLayout.width) {
			sliderText.gone()
			slidingLayout.layoutParams.width = currentTouchLocation.toInt()
			slidingLayout.requestLayout()
		}
		
	}
	
	private fun onSlideFinished() {
		if (isSlideCompleted) return
		// For a 500px track the threshold is 300px, so a release at width 320 slides to the end
		// and one at 280 slides back.
		if (slidingLayout.width > sliderMainLayout.width * SLIDE_TO_END_PERCENTAGE) {
			slideToEndAnimation()
			return
		}
		slideBackToStartAnimation()
	}
	
	private fun slideToEndAnimation() {
		isSlideCompleted = true
		// Animates from the current width to the track width less the dp_8 dimension in pixels.
		val animator = ValueAnimator.ofFloat(slidingLayout.width.toFloat(),
			sliderMainLayout.width - resources.getDimension(R.dimen.dp_8)).also {
			it.duration = ANIMATION_DURATION
			it.addUpdateListener {
				slidingLayout.layoutParams.width =
					(it.animatedValue as Float).toInt()
				slidingLayout.requestLayout()
			}
			it.interpolator = AccelerateDecelerateInterpolator()
			it.addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					super.onAnimationEnd(animation)
					onSlidedListener?.invoke()
				}
			})
		}
		animator.start()
	}
	
	private fun slideBackToStartAnimation() {
		// Shrinks back to the icon width, so only the icon area stays covered.
		val animator = ValueAnimator.ofFloat(slidingLayout.width.toFloat(),
			sliderIcon.width.toFloat()).also {
			it.duration = ANIMATION_DURATION
			it.addUpdateListener {
				slidingLayout.layoutParams.width =
					(it.animatedValue as Float).toInt()
				slidingLayout.requestLayout()
			}
			it.addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					super.onAnimationEnd(animation)
					sliderText.visible()
				}
			})
		}
		animator.start()
	}
	
	companion object {
		private const val ANIMATION_DURATION = 200L
		/**
		 * Fraction of the main track width that the sliding layout must exceed on release to
		 * complete the slide.
		 */
		private const val SLIDE_TO_END_PERCENTAGE = 0.6
	}
}
