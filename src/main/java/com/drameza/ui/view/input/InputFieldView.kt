/*
 * Builds a text field with a hint, an optional password toggle and an error line, all configured
 * from XML attributes. The child layout is inflated only inside loadStateFromAttrs, so the views
 * exist only when attributes are given. The input type comes from input_type, the text style from
 * input_style, and the mask flag is applied last. renderError shows or hides the error line, and
 * the other methods act on the inner field.
 */
package com.drameza.ui.view.input

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.R

/**
 * A generic input view with a hint, an optional password mask and an error text.
 */
class InputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Here style 1 maps to P1 and 2 maps to N1, which is the reverse of the same input_style
         * values in InputEditView.TextSize.
         */
        private const val SMALL = 1
        private const val LARGE = 2

        const val DOLLAR = 1
        const val PERCENT = 2
        const val TEXT = 3
    }

    init {
        loadStateFromAttrs(attrs)
    }

    lateinit var layout: TextInputLayout
    lateinit var input: TextInputEditText
    lateinit var error: TextView

    fun loadStateFromAttrs(attrs: AttributeSet?) {
        // With null attributes nothing is inflated, so layout, input and error stay uninitialized
        // and any later access to them throws UninitializedPropertyAccessException.
        if (attrs == null) return

        var array: TypedArray? = null
        try {
            array = context.obtainStyledAttributes(
                attrs,
                R.styleable.InputFieldView, 0, 0
            )

            val hint = array.getString(R.styleable.InputFieldView_input_hint)
            val masked = array.getBoolean(R.styleable.InputFieldView_input_mask, false)
            val type = array.getInt(R.styleable.InputFieldView_input_type, 1)
            val style = array.getInt(R.styleable.InputFieldView_input_style, 1)

            // Each call inflates another copy of the holder layout into this view.
            val rootView = inflate(context, R.layout.input_view_holder, this)

            input = rootView.findViewById(R.id.input_field)
            layout = rootView.findViewById(R.id.input_layout)
            layout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_NONE
            layout.background = context.getDrawable(R.drawable.rounded16_rectangle_black_5)

            error = rootView.findViewById(R.id.input_error)

            input.gravity = Gravity.CENTER_HORIZONTAL

            // DOLLAR and PERCENT both give a plain number input, and type values other than the
            // three constants keep the layout's input type.
            when {
                type == DOLLAR -> {
                    input.inputType = InputType.TYPE_CLASS_NUMBER
                }
                type == PERCENT -> {
                    input.inputType = InputType.TYPE_CLASS_NUMBER
                }
                type == TEXT -> {
                    input.inputType = InputType.TYPE_CLASS_TEXT
                }
            }

            when {
                style == SMALL -> {
                    input.setTextAppearance(R.style.P1)
                }
                style == LARGE -> {
                    input.setTextAppearance(R.style.N1)
                }
            }

            // Comes after the type step so masking wins: a masked DOLLAR field becomes a password
            // text field.
            input.inputType = if (masked) {
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                input.inputType
            }

            layout.endIconMode =
                if (masked) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE

            layout.hint = hint
        } finally {
            array?.recycle()
        }
    }

    fun renderError(errorRes: Int?) {
        if (errorRes != null) {
            error.visibility = View.VISIBLE
            error.text = context.getString(errorRes)
        } else {
            // GONE rather than INVISIBLE, so a hidden error takes no space.
            error.visibility = View.GONE
        }
    }

    fun value(): String {
        return input.text.toString()
    }

    fun enableWhen(condition: Boolean) {
        input.isClickable = condition
        input.isEnabled = condition
        isClickable = condition
        isEnabled = condition
    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        input.addTextChangedListener(textWatcher)
    }
}
