/*
 * Error panel that inflates its layout when it is built and reads its icon, title, subtitle and
 * primary button text from XML attributes. The public setters let code change the subtitle, the
 * button text and the button's click action later.
 */
package com.drameza.ui.invest.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.GeneralErrorViewBinding

class GeneralErrorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    val binding: GeneralErrorViewBinding = GeneralErrorViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This block must stay below the binding property. Initialisers run in order, so if it moved
     * above, loadAttributes would read a binding that does not exist yet.
     */
    init {
        loadAttributes(context, attrs)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GeneralErrorView, 0, 0)
        // When android:src is not set, the orange alert box drawable is used.
        val imageResourceId = typedArray.getResourceId(R.styleable.GeneralErrorView_android_src, R.drawable.ic_error_alert_box_orange)
        binding.imageViewIcon.setImageResource(imageResourceId)
        // A missing or empty attribute leaves the text from the layout unchanged.
        typedArray.getString(R.styleable.GeneralErrorView_title_text)?.let { str ->
            if (str.isNotEmpty()) {
                binding.textViewTitle.setText(str)
            }
        }
        typedArray.getString(R.styleable.GeneralErrorView_subtitle_text)?.let { str ->
            if (str.isNotEmpty()) {
                binding.textViewSubtitle.setText(str)
            }
        }
        typedArray.getString(R.styleable.GeneralErrorView_button_primary_text)?.let { str ->
            if (str.isNotEmpty()) {
                binding.buttonPrimary.setText(str)
            }
        }
        // This must come after all reads. Using typedArray after recycle is not allowed.
        typedArray.recycle()
    }

    fun setButtonPrimaryOnClickListener(onClick: () -> Unit) {
        // Each call replaces the button's previous listener.
        binding.buttonPrimary.setOnClickListener {
            onClick.invoke()
        }
    }

    fun setSubtitleText(text: String) {
        binding.textViewSubtitle.setText(text)
    }

    fun setButtonPrimaryText(text: String) {
        binding.buttonPrimary.setText(text)
    }
}
