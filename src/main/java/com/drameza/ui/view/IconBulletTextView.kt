/*
 * Compound view that inflates an icon-and-text layout into itself and fills both children from XML
 * attributes at construction; the TypedArray is read once and recycled, after which callers change
 * content through bulletIcon and bulletText.
 */
package com.drameza.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.drameza.ui.R
import com.drameza.ui.databinding.IconBulletTextViewBinding

class IconBulletTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * Declared above init so the children exist before attributes are applied.
     */
    private val binding = IconBulletTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    val bulletIcon: AppCompatImageView
        get() = binding.imageViewBulletIcon

    val bulletText: AppCompatTextView
        get() = binding.textViewBulletText

    init {
        loadStateFromAttrs(attrs)
    }

    private fun loadStateFromAttrs(attrs: AttributeSet?) {
        // A view built in code without attributes keeps the layout's defaults.
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(
                attrs,
                R.styleable.IconBulletTextView,
                0,
                0
            )

            setUpView(styledAttrs)
            // Recycled only after both values are read.
            styledAttrs.recycle()
        }
    }

    private fun setUpView(styledAttrs: TypedArray) {
        // Yields 0 when the attribute is missing.
        setIcon(styledAttrs.getResourceId(R.styleable.IconBulletTextView_bulletIcon, 0))
        // Null when the attribute is missing.
        setText(styledAttrs.getString(R.styleable.IconBulletTextView_bulletText))
    }

    private fun setIcon(@DrawableRes iconId: Int) {
        bulletIcon.setImageResource(iconId)
    }

    private fun setText(text: String?) {
        bulletText.text = text
    }
}
