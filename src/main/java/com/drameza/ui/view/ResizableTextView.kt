/*
 * Text view that turns on uniform auto-sizing during construction. It uses either a ladder of
 * preset sizes around an average size or a fixed range chosen by font type from XML.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.drameza.ui.R

class ResizableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ResizableTextView,
            0,
            0
        )
        // -1 marks the attribute as absent; when the average is set, it takes precedence over
        // fontType.
        val averageFontSize =
            typedArray.getInt(R.styleable.ResizableTextView_averageFontSize, -1)
        if (averageFontSize != -1) {
            // Seven sizes in 2 sp steps around the average; for 16 this gives 10, 12, 14, 16, 18,
            // 20 and 22 sp.
            val presetSizes: IntArray = intArrayOf(
                averageFontSize - 6,
                averageFontSize - 4,
                averageFontSize - 2,
                averageFontSize,
                averageFontSize + 2,
                averageFontSize + 4,
                averageFontSize + 6
            )
            TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                this,
                presetSizes,
                TypedValue.COMPLEX_UNIT_SP
            )
        } else {
            // A missing fontType falls back to BODY, and any value other than BODY or TITLE leaves
            // auto-sizing untouched.
            when (typedArray.getInt(R.styleable.ResizableTextView_fontType, BODY)) {
                BODY -> {
                    // Body text may shrink or grow between 12 and 16 sp in 1 sp steps, while
                    // titles use 18 to 32 sp.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        this,
                        12,
                        16,
                        1,
                        TypedValue.COMPLEX_UNIT_SP
                    )
                }
                TITLE -> {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        this,
                        18,
                        32,
                        1,
                        TypedValue.COMPLEX_UNIT_SP
                    )
                }
            }
        }
        typedArray.recycle()
    }

    companion object {
        private const val BODY = 1
        private const val TITLE = 2
    }

}
