/*
 * A Checkable view that draws its own border, fill and tick instead of using a platform checkbox.
 * The checked and enabled flags live in private fields. The fill is shown by fillExpansionRadius,
 * which ValueAnimators move between 0 and the target radius whenever setChecked changes the state.
 * Each draw picks its drawables from both flags and from whether the radius has reached the
 * target. A wrapped click listener turns taps into toggle calls while the view is enabled, and the
 * checked flag is saved and restored through a Bundle.
 */
package com.drameza.ui.invest.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.drameza.ui.invest.R

class AnimatedCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    /**
     * Called only by setChecked when the value actually changes, before the animation starts. A
     * restore that changes the state also triggers it.
     */
    var onCheckedChanged: ((AnimatedCheckBox, Boolean) -> Unit)? = null

    private var checkedState: Boolean
    private var enabledState: Boolean
    private var checkboxSize: Int = 0
    /**
     * Half the box size in px. Once fillExpansionRadius equals this value exactly, the box counts
     * as filled.
     */
    private var fillExpansionTargetRadius: Float = 0f
    private var fillExpansionRadius: Float = 0f

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, FILL_PAINT_COLOR_RES)
    }

    private val checkboxCenterPoint = Point()

    /**
     * The check animation ends exactly on the target and the unchecked resting value is 0, so this
     * is true only when the box is checked and at rest.
     */
    private val isCheckboxFilled: Boolean
        get() = fillExpansionRadius == fillExpansionTargetRadius

    init {
        // Reads android:checked (default false) and android:enabled (default true) into the view's
        // own fields.
        context.obtainStyledAttributes(attrs, R.styleable.AnimatedCheckBox).let {
            checkedState = it.getBoolean(R.styleable.AnimatedCheckBox_android_checked, false)
            enabledState = it.getBoolean(R.styleable.AnimatedCheckBox_android_enabled, true)
            it.recycle()
        }
        // Size must be set first, because setCheckedNotAnimated copies the target radius.
        initCheckboxSize()
        setCheckedNotAnimated()
        // An empty listener still installs the toggling wrapper from setOnClickListener, so taps
        // work without an external listener.
        setOnClickListener {}
    }

    private fun initCheckboxSize() {
        val sizeInPx = context.dpToPx(CHECKBOX_SIZE_DP)
        fillExpansionTargetRadius = sizeInPx / 2f
        checkboxSize = sizeInPx
        // Example: 24dp at density 2 is 48px. With padding 8 on both sides, x = (8+48+8)/2 = 32,
        // which is the middle of the box.
        checkboxCenterPoint.x = (paddingStart + checkboxSize + paddingEnd) / 2
        checkboxCenterPoint.y = (paddingTop + checkboxSize + paddingBottom) / 2
    }

    private fun setCheckedNotAnimated() {
        fillExpansionRadius = if (checkedState) {
            fillExpansionTargetRadius
        } else {
            0f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are ignored, so the view is always the box size plus its padding.
        setMeasuredDimension(
            paddingStart + checkboxSize + paddingEnd,
            paddingTop + checkboxSize + paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.run {
            // Drawing order matters: the border goes first, the animated fill circle covers it,
            // and the tick goes on top.
            drawBorder(this)
            drawFilling(this)
            drawTick(this)
        }
    }

    private fun drawBorder(canvas: Canvas) {
        // When enabled, the border follows the animated fill, so the checked border appears only
        // once the fill completes. When disabled, it follows checkedState directly. The four cases
        // cover every combination, so the else branch is never reached.
        val checkDrawableResId: Int = when {
            enabledState && isCheckboxFilled -> R.drawable.ic_animated_checkbox_bckg_checked
            enabledState && !isCheckboxFilled -> R.drawable.ic_animated_checkbox_bckg_unchecked
            !enabledState && checkedState -> R.drawable.ic_animated_checkbox_bckg_checked_disabled
            !enabledState && !checkedState -> R.drawable.ic_animated_checkbox_bckg_unchecked_disabled
            else -> throw IllegalArgumentException("AnimatedCheckBox border can not be drawn in this state")
        }
        ContextCompat.getDrawable(context, checkDrawableResId)?.let { drawable ->
            val bounds = Rect(
                paddingStart,
                paddingTop,
                checkboxSize + paddingStart,
                checkboxSize + paddingTop
            )
            // The drawable is fetched on every draw and placed as a square at the padding offset.
            drawable.bounds = bounds
            drawable.draw(canvas)
        }
    }

    private fun drawTick(canvas: Canvas) {
        // The tick appears only at rest in the checked state, so it is absent throughout both
        // animations.
        if (isCheckboxFilled && checkedState) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_animated_checkbox_tick)
            val drawableWidth = context.dpToPx(TICK_DRAWABLE_WIDTH_DP)
            val drawableHeight = context.dpToPx(TICK_DRAWABLE_HEIGHT_DP)
            val left = paddingStart + (checkboxSize / 2f)
            val top = paddingTop + (checkboxSize / 2f)
            drawable?.toBitmap(drawableWidth, drawableHeight)?.let {
                canvas.drawBitmap(it, left - (drawableWidth / 2), top - (drawableHeight / 2), Paint())
            }
        }
    }

    private fun drawFilling(canvas: Canvas) {
        // The circle is drawn only while growing or shrinking. At full radius, the checked border
        // drawable alone gives the filled look.
        if (!isCheckboxFilled) {
            canvas.drawCircle(
                checkboxCenterPoint.x.toFloat(),
                checkboxCenterPoint.y.toFloat(),
                fillExpansionRadius,
                fillPaint
            )
        }
    }

    private fun startCheckAnimation() {
        // The radius grows from 0 to the target over 100ms with acceleration. Each frame redraws
        // through postInvalidate, which may be called off the UI thread.
        ValueAnimator.ofFloat(0f, fillExpansionTargetRadius).apply {
            duration = ANIMATION_DURATION_MILLIS
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                fillExpansionRadius = it.animatedValue as Float
                postInvalidate()
            }
        }.start()
    }

    private fun startUncheckAnimation() {
        // Starts just below the target radius so the box never counts as filled while animating.
        ValueAnimator.ofFloat(fillExpansionTargetRadius - 0.1f, 0f).apply {
            duration = ANIMATION_DURATION_MILLIS
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                fillExpansionRadius = it.animatedValue as Float
                postInvalidate()
            }
        }.start()
    }

    override fun setChecked(checked: Boolean) {
        // A repeated value returns early, so neither the callback nor an animation fires twice.
        if (checkedState == checked) return
        checkedState = checked
        onCheckedChanged?.invoke(this, checked)
        if (checkedState) {
            startCheckAnimation()
        } else {
            startUncheckAnimation()
        }
    }

    override fun isChecked(): Boolean = checkedState

    override fun toggle() {
        isChecked = !isChecked
    }

    override fun isEnabled(): Boolean = enabledState

    /**
     * Only the private flag changes. It controls whether clicks toggle and which border is drawn,
     * and isEnabled reports it.
     */
    override fun setEnabled(enabled: Boolean) {
        enabledState = enabled
        invalidate()
    }

    /**
     * Both the superclass state and the checked flag go into one Bundle under separate keys.
     */
    override fun onSaveInstanceState(): Parcelable? = Bundle().apply {
        putParcelable(KEY_SAVED_SUPER_STATE, super.onSaveInstanceState())
        putBoolean(KEY_SAVED_INSTANCE_STATE, isChecked)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        if (bundle != null) {
            // Restoring goes through setChecked, so a differing saved value runs the callback and
            // plays the animation.
            isChecked = bundle.getBoolean(KEY_SAVED_INSTANCE_STATE)
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SAVED_SUPER_STATE))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Even a null listener installs this wrapper. It toggles only while enabled, then forwards
        // the click to the listener even when disabled.
        super.setOnClickListener { view ->
            if (enabledState) {
                toggle()
            }
            listener?.onClick(view)
        }
    }

    companion object {
        private val FILL_PAINT_COLOR_RES = R.color.teal_100
        private const val CHECKBOX_SIZE_DP = 24f
        private const val TICK_DRAWABLE_WIDTH_DP = 12f
        private const val TICK_DRAWABLE_HEIGHT_DP = 10f
        private const val ANIMATION_DURATION_MILLIS = 100L
        private const val KEY_SAVED_INSTANCE_STATE = "AnimatedCheckBoxInstanceStateKey"
        private const val KEY_SAVED_SUPER_STATE = "AnimatedCheckBoxSuperStateKey"
    }
}
