/*
 * Shows an icon beside a line of text, inflated from a binding and attached to this linear layout.
 * During construction, the optional bulletIcon and bulletText XML attributes set the image and the
 * text. Callers can reach the two child views through the getters to change them later.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.IconBulletTextViewBinding

class IconBulletTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val binding: IconBulletTextViewBinding =
        IconBulletTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This runs after the binding property is set, because setUpView writes into the inflated
     * child views.
     */
    init {
        loadStateFromAttrs(attrs)
    }

    fun getBulletIcon(): AppCompatImageView = binding.imageViewBulletIcon
    fun getBulletText(): AppCompatTextView = binding.textViewBulletText

    private fun loadStateFromAttrs(attrs: AttributeSet?) {
        // A view created in code has no attributes, so the inflated icon and text are left
        // unchanged.
        attrs ?: return

        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.IconBulletTextView, 0, 0)
        setUpView(styledAttrs)
        // The TypedArray is recycled only after setUpView has read both values.
        styledAttrs.recycle()
    }

    private fun setUpView(styledAttrs: TypedArray) = with(styledAttrs) {
        setIcon(getResourceId(R.styleable.IconBulletTextView_bulletIcon, DEFAULT_ICON_RESOURCE_ID))
        // A missing bulletText makes getString return null, which leaves the text view empty.
        setText(getString(R.styleable.IconBulletTextView_bulletText))
    }

    private fun setIcon(iconResourceId: Int) {
        getBulletIcon().setImageResource(iconResourceId)
    }

    private fun setText(text: String?) {
        getBulletText().text = text
    }

    companion object {
        private const val DEFAULT_ICON_RESOURCE_ID = 0
    }
}
