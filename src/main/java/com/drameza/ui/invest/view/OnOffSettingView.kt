/*
 * A constraint-layout row that inflates its own title, subtitle and on/off text views through view
 * binding and fills them from XML attributes while it is being built. The init block runs after
 * the binding field is set, so the text views exist before loadStateFromAttrs writes to them.
 * Callers can later switch the setting text to its off state with setSettingToOff.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.OnOffSettingViewBinding

class OnOffSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: OnOffSettingViewBinding = OnOffSettingViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val title: AppCompatTextView
        get() = binding.textViewTitle

    val subtitle: AppCompatTextView
        get() = binding.textViewSubtitle

    val onOffSetting: AppCompatTextView
        get() = binding.textViewOnOffSetting

    init {
        loadStateFromAttrs(attrs)
    }

    /**
     * Returns without changes when the view is built from code with no attribute set. An attribute
     * left out of the XML reads as null, and that text view is then left empty.
     */
    fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val attributesArray =
            context.obtainStyledAttributes(attrs, R.styleable.OnOffSettingView, 0, 0)

        setUpView(attributesArray)

        // The typed array is released only after setUpView has read every value from it.
        attributesArray.recycle()
    }

    private fun setUpView(styledAttrs: TypedArray) {
        setTitle(styledAttrs.getString(R.styleable.OnOffSettingView_title))
        setSubTitle(styledAttrs.getString(R.styleable.OnOffSettingView_subtitle))
        setOnOffSettingText(styledAttrs.getString(R.styleable.OnOffSettingView_onOffSetting))
    }

    private fun setSubTitle(instructions: String?) {
        subtitle.text = instructions
    }

    private fun setTitle(title: String?) {
        this.title.text = title
    }

    private fun setOnOffSettingText(text: String?) {
        this.onOffSetting.text = text
    }

    /**
     * Passes the off string and the destructive color to setTextWithColor. Nothing in this class
     * restores the earlier text afterwards.
     */
    fun setSettingToOff() {
        onOffSetting.setTextWithColor(
            context.getString(R.string.on_off_setting_off_text),
            ContextCompat.getColor(context, R.color.text_destructive_interaction)
        )
    }
}
