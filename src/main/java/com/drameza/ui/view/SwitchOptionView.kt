/*
 * Builds a settings row from an inflated layout holding a title, a subtitle and a material switch,
 * and exposes all three as public properties. During construction the title and subtitle XML
 * attributes are read once and copied into the text views. setDisabled then switches all three
 * children between their disabled and enabled looks together.
 */
package com.drameza.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.drameza.ui.R
import com.drameza.ui.databinding.SwitchOptionViewBinding

/**
 * View for displaying a title and subtitle next to a [SwitchMaterial] toggle
 */
class SwitchOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs){

    /**
     * Inflating with attachToParent true adds the layout's views as children of this
     * ConstraintLayout. Kotlin runs initializers in declaration order, so this runs before the
     * properties below and before init.
     */
    private val binding: SwitchOptionViewBinding = SwitchOptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    val title : AppCompatTextView = binding.textViewTitle
    val subtitle : AppCompatTextView = binding.textViewSubtitle
    val switch : SwitchMaterial = binding.switchToggle

    init {
        loadStateFromAttrs(attrs)
    }

    fun loadStateFromAttrs(attrs: AttributeSet?) {

        // Views created in code pass no attributes, so the text views keep whatever the layout
        // itself sets.
        if(attrs == null) return

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.SwitchOptionView, 0, 0)

        setUpView(styledAttrs)

        styledAttrs.recycle()
    }

    private fun setUpView(styledAttrs: TypedArray){
        // getString returns null for an attribute missing from the XML tag, which clears that
        // text.
        setTitle(styledAttrs.getString(R.styleable.SwitchOptionView_title))
        setSubTitle(styledAttrs.getString(R.styleable.SwitchOptionView_subtitle))
    }

    /**
     * Handle view disabling
     */
    fun setDisabled(isDisabled: Boolean){

        if(isDisabled) {
            title?.showDisabled()
            subtitle?.showDisabled()
            switch?.showDisabled()
        }
        else {
            title?.showEnabled()
            subtitle?.showEnabled()
            switch?.showEnabled()
        }
    }

    fun setSubTitle(subtitleText: String?){
        subtitle?.text = subtitleText
    }

    fun setTitle(titleText: String?){
        title?.text = titleText
    }
}
