/*
 * A compound view that inflates a title, a subtitle and a switch into itself. Callers set the two
 * texts and a disabled look either from code or through the title and subtitle XML attributes,
 * which are read once during construction. The getters return the inner views so callers can
 * attach listeners or style them directly.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.SwitchOptionViewBinding

class SwitchOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(
    context,
    attrs
) {

    /**
     * Passing attachToParent as true adds the children to this layout before init runs. This
     * property must stay declared above init, because init writes into it.
     */
    private val binding: SwitchOptionViewBinding =
        SwitchOptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        loadStateFromAttrs(attrs)
    }

    fun setSubTitle(string: String?) {
        binding.textViewSubtitle.text = string
    }

    /**
     * Applies the same state to the title, subtitle and switch so the three never disagree;
     * whether the switch also stops taking input is up to showDisabled.
     */
    fun setDisabled(disabled: Boolean) {
        if (disabled) {
            binding.textViewTitle.showDisabled()
            binding.textViewSubtitle.showDisabled()
            binding.switchToggle.showDisabled()
        } else {
            binding.textViewTitle.showEnabled()
            binding.textViewSubtitle.showEnabled()
            binding.switchToggle.showEnabled()
        }
    }

    fun setTitle(string: String?) {
        binding.textViewTitle.text = string
    }

    fun loadStateFromAttrs(attrs: AttributeSet?) {

        // A view built in code has no attributes, so nothing is read and both texts keep their
        // inflated values.
        if (attrs == null) return

        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.SwitchOptionView, 0, 0
        )

        // getString returns null for an unset attribute, and the setters pass that null on, which
        // empties the text.
        setUpView(styledAttributes)

        // The TypedArray has to be recycled after reading, so this call must stay after setUpView.
        styledAttributes.recycle()

    }

    private fun setUpView(styledAttrs: TypedArray) {
        setTitle(styledAttrs.getString(R.styleable.SwitchOptionView_title))
        setSubTitle(styledAttrs.getString(R.styleable.SwitchOptionView_subtitle))
    }

    val title: AppCompatTextView get() = binding.textViewTitle

    val subtitle: AppCompatTextView get() = binding.textViewSubtitle

    val switch: SwitchMaterial get() = binding.switchToggle

}
