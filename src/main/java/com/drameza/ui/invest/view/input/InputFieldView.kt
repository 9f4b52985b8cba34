/*
 * A hinted text field with an error line below it: loadStateFromAttrs reads the hint, mask, type
 * and style attributes, inflates the layout, binds the inner views and sets input type, text
 * appearance and password toggle from them. renderError then shows or hides a resource message,
 * and value, enableWhen and setTextWatcher act on the inner TextInputEditText.
 */
package com.drameza.ui.invest.view.input

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.invest.R

class InputFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * These are bound only when the view is built with attributes; otherwise any member that
     * touches them throws UninitializedPropertyAccessException.
     */
    lateinit var error: TextView
    lateinit var input: TextInputEditText
    lateinit var layout: TextInputLayout

    companion object {
        const val DOLLAR = 1
        /**
         * Style values: 1 is small here, the reverse of InputEditView, where 1 means Large.
         */
        private const val SMALL = 1
        private const val LARGE = 2
        const val PERCENT = 2
        const val TEXT = 3
    }

    init {
        loadStateFromAttrs(attrs)
    }

    fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val a: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.InputFieldView, 0, 0
        )
        try {
            // Reading values from the XML layout
            val hint = a.getString(R.styleable.InputFieldView_input_hint)
            val secure = a.getBoolean(R.styleable.InputFieldView_input_mask, false)
            val type = a.getInt(R.styleable.InputFieldView_input_type, DOLLAR)
            val style = a.getInt(R.styleable.InputFieldView_input_style, SMALL)

            // Setting values in UI elements
            val view = inflate(context, R.layout.input_view_holder, this)
            input = view.findViewById(R.id.input_field)
            layout = view.findViewById(R.id.input_layout)
            // Turns off the box background so that the rounded drawable set next is what shows.
            layout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_NONE
            layout.background = context.getDrawable(R.drawable.rounded16_rectangle_black_5)
            error = view.findViewById(R.id.input_error)
            input.gravity = Gravity.CENTER_HORIZONTAL

            // Dollar and percent both get a plain number keyboard; an unknown type keeps the
            // layout's own input type.
            when (type) {
                DOLLAR -> {
                    input.inputType = InputType.TYPE_CLASS_NUMBER
                }
                PERCENT -> {
                    input.inputType = InputType.TYPE_CLASS_NUMBER
                }
                TEXT -> {
                    input.inputType = InputType.TYPE_CLASS_TEXT
                }
            }

            when (style) {
                SMALL -> {
                    input.setTextAppearance(R.style.P1)
                }
                LARGE -> {
                    input.setTextAppearance(R.style.N1)
                }
            }

            //Mask, otherwise keep the type chosen above
            if (secure) input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // The toggle icon lets the user reveal masked text; unmasked fields get no end icon.
            layout.endIconMode = if(secure) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE
            layout.hint = hint
        } finally {
            a.recycle()
        }
    }

    fun renderError(errorRes: Int?) {
        if (errorRes != null) {
            error.visibility = VISIBLE
            error.text = context.getString(errorRes)
        } else {
            // GONE frees the error line's space when there is no error.
            error.visibility = GONE
        }
    }

    fun value(): String {
        return input.text.toString()
    }

    fun enableWhen(condition: Boolean) {
        input.isClickable = condition
        input.isEnabled = condition
        this.isClickable = condition
        this.isEnabled = condition
    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        input.addTextChangedListener(textWatcher)
    }
}
