/*
 * Draws a fixed-size checkbox from drawables and animates a filled circle between the checked and
 * unchecked states. Clicks reach toggle through the wrapping listener installed in init. Each
 * change in setChecked fires onCheckedChanged and starts a ValueAnimator, which updates
 * fillExpansionRadius and schedules redraws. On each frame, onDraw compares fillExpansionRadius
 * with fillExpansionTargetRadius to pick the border drawable and to decide whether to draw the
 * growing circle and the tick. Saved state is a Bundle holding the super state and the checked
 * flag.
 */
package com.drameza.ui.view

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
import com.drameza.ui.R

/**
 * Custom checkbox view animating checked and unchecked states when user interacts with the view.
 *
 * Unchecked checkbox has an outlined border and 0% fill.
 * Checked checkbox has a solid border, 100% fill and a check mark icon.
 */
internal class AnimatedCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
), Checkable {

    companion object {
        private const val CHECKBOX_SIZE_DP = 24f
        private const val TICK_DRAWABLE_WIDTH_DP = 12f
        private const val TICK_DRAWABLE_HEIGHT_DP = 10f
        private val FILL_PAINT_COLOR_RES = R.color.teal_100
        private const val KEY_SAVED_INSTANCE_STATE = "AnimatedCheckBoxInstanceStateKey"
        private const val KEY_SUPER_INSTANCE_STATE = "AnimatedCheckBoxSuperInstanceStateKey"
        private const val ANIMATION_DURATION_MILLIS = 100L
    }

    /**
     * Invoked only when setChecked actually changes the value, including clicks and restored
     * state, and before the animation starts.
     */
    var onCheckedChanged: ((AnimatedCheckBox, Boolean) -> Unit)? = null

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, FILL_PAINT_COLOR_RES)
    }

    private var checkboxSize = 0
    private var checkboxCenterPoint = Point()
    private var fillExpansionRadius = 0f
    private var fillExpansionTargetRadius = 0f
    private var isChecked = false
    private var isEnabled = true

    /**
     * This uses exact float equality. With a 48 px box the target is 24f, and only a radius of
     * exactly 24f counts as filled, which is why the uncheck animator starts just below the
     * target.
     */
    private val isCheckboxFilled: Boolean
        get() = fillExpansionRadius == fillExpansionTargetRadius

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.AnimatedCheckBox)
        isChecked =
            attributes.getBoolean(R.styleable.AnimatedCheckBox_android_checked, false)
        isEnabled = attributes.getBoolean(R.styleable.AnimatedCheckBox_android_enabled, true)
        attributes.recycle()
        // Padding is read once here, so padding changed later does not move the circle centre.
        // With a 48 px size and 8 px start padding, the centre x is 8 + 48 / 2 = 32.
        initCheckboxSize()
        // Applies the XML checked state at once with no animation, so a view inflated as checked
        // draws filled on its first frame.
        setCheckedNotAnimated()
        // Installs the wrapping listener so clicks toggle the box even if no external listener is
        // ever set.
        setOnClickListener { }
    }

    private fun initCheckboxSize() {
        val size = context.dpToPx(CHECKBOX_SIZE_DP)
        fillExpansionTargetRadius = size / 2f
        checkboxSize = size
        checkboxCenterPoint.x = paddingStart + size / 2
        checkboxCenterPoint.y = paddingTop + size / 2
    }

    private fun setCheckedNotAnimated() {
        fillExpansionRadius = if (isChecked) fillExpansionTargetRadius else 0f
    }

    /**
     * Ignores the parent's measure specs. With a 48 px box and 8 px padding on every side, the
     * view measures 64 by 64.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            checkboxSize + paddingStart + paddingEnd,
            checkboxSize + paddingTop + paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.let {
            drawBorder(it)
            drawFilling(it)
            drawTick(it)
        }
    }

    private fun drawBorder(canvas: Canvas) {
        // When enabled, the border follows the animation and switches to the checked drawable only
        // once the circle has fully grown. When disabled, it follows isChecked directly.
        when {
            isEnabled && isCheckboxFilled -> R.drawable.ic_animated_checkbox_bckg_checked
            isEnabled && !isCheckboxFilled -> R.drawable.ic_animated_checkbox_bckg_unchecked
            !isEnabled && isChecked -> R.drawable.ic_animated_checkbox_bckg_checked_disabled
            !isEnabled && !isChecked -> R.drawable.ic_animated_checkbox_bckg_unchecked_disabled

            else -> throw IllegalArgumentException("AnimatedCheckBox border can not be drawn in this state")
        }.let { drawableRes ->
            ContextCompat.getDrawable(context, drawableRes)?.let { drawable ->
                val bounds =
                    Rect(paddingStart, paddingTop, checkboxSize + paddingStart, checkboxSize + paddingTop)
                drawable.bounds = bounds
                drawable.draw(canvas)
            }
        }
    }

    private fun drawTick(canvas: Canvas) {
        // The tick appears only after the fill finishes growing, and it vanishes as soon as
        // unchecking starts to shrink the radius.
        if (isCheckboxFilled && isChecked) {
            val checkDrawable = ContextCompat.getDrawable(context, R.drawable.ic_animated_checkbox_tick)
            val paint = Paint()
            val width = context.dpToPx(TICK_DRAWABLE_WIDTH_DP)
            val height = context.dpToPx(TICK_DRAWABLE_HEIGHT_DP)
            val horizontalCenter = paddingStart + checkboxSize / 2f
            val verticalCenter = paddingTop + checkboxSize / 2f
            checkDrawable?.toBitmap(width, height)?.let {
                // Centres the bitmap on the box. With 8 px start padding, a 48 px box and a 24 px
                // wide tick, the left edge is 8 + 24 - 12 = 20.
                canvas.drawBitmap(it, horizontalCenter - width / 2, verticalCenter - height / 2, paint)
            }
        }
    }

    private fun drawFilling(canvas: Canvas) {
        // The circle is drawn only while animating, or when unchecked at radius 0, where it covers
        // nothing. Once the box is filled, the checked border drawable stands in for the fill.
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
        // The fill always grows from 0, whatever the current radius. Each frame calls
        // postInvalidate to schedule a redraw.
        val animation = ValueAnimator.ofFloat(0f, fillExpansionTargetRadius)
        animation.apply {
            duration = ANIMATION_DURATION_MILLIS
            interpolator = AccelerateInterpolator()
            addUpdateListener { animatedValue ->
                fillExpansionRadius = animatedValue.animatedValue as Float
                postInvalidate()
            }
            start()
        }
    }

    private fun startUncheckAnimation() {
        // Starts 0.1 below the target so that isCheckboxFilled turns false on the first frame,
        // which hides the tick and shows the unchecked border while the circle shrinks.
        val animation = ValueAnimator.ofFloat(fillExpansionTargetRadius - 0.1f, 0f)
        animation.apply {
            duration = ANIMATION_DURATION_MILLIS
            interpolator = DecelerateInterpolator()
            addUpdateListener { animatedValue ->
                fillExpansionRadius = animatedValue.animatedValue as Float
                postInvalidate()
            }
            start()
        }
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value again does nothing: there is no callback and no animation.
        if (isChecked != checked) {
            isChecked = checked
            onCheckedChanged?.invoke(this, checked)
            if (isChecked) {
                startCheckAnimation()
            } else {
                startUncheckAnimation()
            }
        }
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun toggle() {
        setChecked(!isChecked())
    }

    override fun isEnabled(): Boolean {
        return isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        // Only stores the flag and redraws. The click wrapper reads this flag to decide whether to
        // toggle.
        isEnabled = enabled
        invalidate()
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putParcelable(KEY_SUPER_INSTANCE_STATE, super.onSaveInstanceState())
            putBoolean(KEY_SAVED_INSTANCE_STATE, isChecked())
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Restoring goes through setChecked, so a saved value that differs animates and fires
            // onCheckedChanged. A Bundle without the key restores as unchecked.
            setChecked(state.getBoolean(KEY_SAVED_INSTANCE_STATE))
            super.onRestoreInstanceState(state.getParcelable(KEY_SUPER_INSTANCE_STATE))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Calls [listener] after performing checkbox interaction if it is enabled. Otherwise only calls [listener].
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // Passing null still keeps the toggle. The toggle runs first, so the listener sees the new
        // checked value.
        super.setOnClickListener {
            if (isEnabled) {
                toggle()
            }
            listener?.onClick(it)
        }
    }
}
