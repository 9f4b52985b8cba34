/*
 * Wraps one EditText that is set up for decimal numbers with a Done action. The constructor
 * inflates the holder layout into this ConstraintLayout, finds the field and then applies the XML
 * attributes. value, setTextAppearance, enableWhen and setTextWatcher all act on that one field.
 */
package com.drameza.ui.view.input

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.drameza.ui.R
import com.drameza.ui.view.setLayoutParams

/**
 * A generic input view wrapping a decimal number [EditText].
 */
class InputEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val view: View

    val input: EditText

    private val DOLLAR = 1
    private val PERCENT = 2
    private val TEXT = 3

    init {
        // With this as the root, the inflated layout is attached here and the call returns this
        // layout, so the lookup below searches its children.
        view = inflate(context, R.layout.input_edit_text_view_holder, this)

        input = view.findViewById(R.id.input_field)

        // Runs after input is assigned, because applying the attributes configures that field.
        loadStateFromAttrs(attrs)
    }

    fun loadStateFromAttrs(attrs: AttributeSet?) {
        // Without attributes, none of the layout params, background, input type, Done action or
        // text style below is applied.
        if (attrs == null) return

        var array: TypedArray? = null
        try {
            array = context.obtainStyledAttributes(
                attrs,
                R.styleable.InputFieldView, 0, 0
            )

            val style = array.getInt(R.styleable.InputFieldView_input_style, 1)

            setLayoutParams(-2, -1)
            background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.rounded16_rectangle_border_black_25,
                    null
                )
            input.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            input.imeOptions = EditorInfo.IME_ACTION_DONE

            // The input_style value 1, which is also the default, selects N1 and 2 selects P1; any
            // other value keeps the layout's text appearance.
            when {
                style == TextSize.Large.attr -> {
                    input.setTextAppearance(R.style.N1)
                }
                style == TextSize.Small.attr -> {
                    input.setTextAppearance(R.style.P1)
                }

            }
        } finally {
            array?.recycle()
        }
    }

    fun value(): String {
        return input.text.toString()
    }

    enum class TextSize(val attr: Int) {
        Large(1),

        Small(2)
    }

    fun setTextAppearance(textAppearance: Int) {
        input.setTextAppearance(textAppearance)
    }

    fun enableWhen(condition: Boolean) {
        input.isClickable = condition
        input.isEnabled = condition
        isClickable = condition
        isEnabled = condition
    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        // Adds rather than replaces, so each call stacks another watcher on the field.
        input.addTextChangedListener(textWatcher)
    }
}
