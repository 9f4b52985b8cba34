/*
 * Error panel whose icon, title, subtitle and primary button text come from XML attributes.
 * Setters can change the subtitle and button text later, and a hook sets the button's click
 * action. The layout is inflated into this ConstraintLayout in init before the attributes are
 * applied, so the binding's views already exist when the attributes are read.
 */
package com.drameza.ui.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R
import com.drameza.ui.databinding.GeneralErrorViewBinding

class GeneralErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val binding: GeneralErrorViewBinding

    init {
        // The two-argument inflate with this as root attaches the layout directly to the view.
        binding = GeneralErrorViewBinding.inflate(LayoutInflater.from(context), this)
        loadAttributes(context, attrs)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.GeneralErrorView,
            0,
            0
        ).apply {
            // Without android:src, the orange alert drawable is used.
            val imageResId =
                getResourceId(
                    R.styleable.GeneralErrorView_android_src,
                    R.drawable.ic_error_alert_box_orange
                )
            binding.imageViewIcon.setImageResource(imageResId)

            // A missing or empty string keeps whatever text the layout defines.
            getString(R.styleable.GeneralErrorView_title_text)?.let { title ->
                if (title.isNotEmpty()) {
                    binding.textViewTitle.text = title
                }
            }

            getString(R.styleable.GeneralErrorView_subtitle_text)?.let { subTitle ->
                if (subTitle.isNotEmpty()) {
                    binding.textViewSubtitle.text = subTitle
                }
            }

            getString(R.styleable.GeneralErrorView_button_primary_text)?.let { buttonText ->
                if (buttonText.isNotEmpty()) {
                    binding.buttonPrimary.text = buttonText
                }
            }

            // Releases the TypedArray, which must not be read afterwards.
            recycle()
        }
    }

    /**
     * The lambda is wrapped and replaces any earlier listener on the button.
     */
    fun setButtonPrimaryOnClickListener(onClickListener: () -> Unit) {
        binding.buttonPrimary.setOnClickListener { onClickListener() }
    }

    fun setSubtitleText(subtitle: String) {
        binding.textViewSubtitle.text = subtitle
    }

    fun setButtonPrimaryText(buttonPrimaryText: String) {
        binding.buttonPrimary.text = buttonPrimaryText
    }
}
