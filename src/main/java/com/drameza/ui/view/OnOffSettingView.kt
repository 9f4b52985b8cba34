/*
 * Wraps an inflated layout of three text views (title, subtitle and an on/off setting label) that
 * are filled from XML attributes during construction and exposed through getters. The binding
 * property is declared before the init block, so it is already inflated when the init block reads
 * the styled attributes. Text set in XML is therefore in place before any caller touches the view,
 * and callers can later restyle the label through setSettingToOff.
 */
package com.drameza.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.R
import com.drameza.ui.databinding.OnOffSettingViewBinding

class OnOffSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = OnOffSettingViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns with no change when no attributes were passed, as in code-only construction, so the
     * layout's own text stays.
     */
    fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.OnOffSettingView,
            0,
            0
        )
        setUpView(typedArray)
        typedArray.recycle()
    }

    fun getTitle(): AppCompatTextView = binding.textViewTitle

    fun getSubtitle(): AppCompatTextView = binding.textViewSubtitle

    fun getOnOffSetting(): AppCompatTextView = binding.textViewOnOffSetting

    private fun setUpView(styledAttrs: TypedArray) {
        setTitle(styledAttrs.getString(R.styleable.OnOffSettingView_title))
        setSubTitle(styledAttrs.getString(R.styleable.OnOffSettingView_subtitle))
        setOnOffSettingText(styledAttrs.getString(R.styleable.OnOffSettingView_onOffSetting))
    }

    private fun setSubTitle(text: String?) {
        getSubtitle().text = text
    }

    private fun setTitle(text: String?) {
        getTitle().text = text
    }

    private fun setOnOffSettingText(text: String?) {
        getOnOffSetting().text = text
    }

    /**
     * Passes the off string and the destructive text color to the label's setTextWithColor,
     * overriding any label text that came from XML.
     */
    fun setSettingToOff() {
        getOnOffSetting().setTextWithColor(
            context.getString(R.string.on_off_setting_off_text),
            ContextCompat.getColor(context, R.color.text_destructive_interaction)
        )
    }

    init {
        loadStateFromAttrs(attrs)
    }
}
