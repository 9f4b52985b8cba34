/*
 * A text view that turns on uniform auto-sizing when it is built. It uses either a fixed list of
 * sizes around an average given in the attributes, or a minimum-to-maximum range chosen by a font
 * type attribute.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import com.drameza.ui.invest.R

class ResizableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs , defStyleAttr) {

    companion object {
        private const val BODY = 1
        private const val TITLE = 2
    }

    /**
     * When averageFontSize is absent it reads as -1, which selects the range branch below.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ResizableTextView, 0, 0)

        // Fetch font sizes set by developer
        val averageFontSize = array.getInt(R.styleable.ResizableTextView_averageFontSize, -1)
        if (averageFontSize != -1) {
            // Seven preset sizes in sp step by 2 around the average. For an average of 14 they are
            // 8, 10, 12, 14, 16, 18 and 20.
            TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                this, intArrayOf(averageFontSize-6,averageFontSize-4 , averageFontSize-2, averageFontSize, averageFontSize + 2, averageFontSize + 4, averageFontSize + 6), TypedValue.COMPLEX_UNIT_SP)
        } else {
            // If we don't have a preset average font size, default to auto-fitting between
            // a set minimum & maximum.
            val fontPresetType = array.getInt(R.styleable.ResizableTextView_fontType, BODY)
            // TITLE fits text between 18 and 32 sp and BODY between 12 and 16 sp, both in steps of
            // 1 sp. A font type that is neither TITLE nor BODY matches no branch, and auto-sizing
            // is left unconfigured.
            when (fontPresetType) {
                TITLE -> TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this, 18, 32, 1, TypedValue.COMPLEX_UNIT_SP
                )
                BODY -> TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this, 12, 16, 1, TypedValue.COMPLEX_UNIT_SP
                )
            }
        }
        array.recycle()
    }
}
