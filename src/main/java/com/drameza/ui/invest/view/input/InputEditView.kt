/*
 * A rounded-border numeric input: the init block inflates its layout into this ConstraintLayout,
 * keeps the inner EditText as input and applies the input_style XML attribute, which picks the
 * text appearance. Callers then read the raw text through value, toggle editing with enableWhen
 * and attach watchers such as the money masks.
 */
package com.drameza.ui.invest.view.input

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.drameza.ui.invest.R
import com.drameza.ui.invest.view.setLayoutParams

class InputEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val view: View

    val input: EditText

    enum class TextSize(val attr: Int) {
        Large(1), Small(2)
    }

    /**
     * Used as the default style; it equals Large's attr, so a layout without input_style gets the
     * large N1 appearance.
     */
    private val DOLLAR = 1
    private val PERCENT = 2
    private val TEXT = 3

    init {
        view = View.inflate(context, R.layout.input_edit_text_view_holder, this)

        input = view.findViewById(R.id.input_field)
        loadStateFromAttrs(attrs)
    }

    fun loadStateFromAttrs(attrs: AttributeSet?) {
        // Without attributes none of the background, keyboard or appearance settings below are
        // applied.
        if (attrs == null) return
        val a: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.InputFieldView, 0, 0
        )
        try {
            // Reading values from the XML layout
            val size: Int = a.getInt(R.styleable.InputFieldView_input_style, DOLLAR)

            // Setting values in UI elements
            setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
            background = ResourcesCompat.getDrawable(resources, R.drawable.rounded16_rectangle_border_black_25, null)
            // Sets only the keyboard type, a number with a decimal point, without changing other
            // input state.
            input.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            input.imeOptions = EditorInfo.IME_ACTION_DONE 

            //TextStyles
            if(size == TextSize.Large.attr) {
                input.setTextAppearance(R.style.N1)
            } else if(size == TextSize.Small.attr) {
                // Style values other than 1 or 2 keep the appearance from the inflated layout.
                input.setTextAppearance(R.style.P1)
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * Returns the text as shown, so any mask a watcher added is still in it.
     */
    fun value(): String {
        return input.text.toString()
    }

    fun setTextAppearance(textAppearance: Int) {
        input.setTextAppearance(textAppearance)
    }

    fun enableWhen(condition: Boolean) {
        input.isClickable = condition
        input.isEnabled = condition
        this.isClickable = condition
        this.isEnabled = condition
    }
    /**
     * Adds rather than replaces, so each call stacks another watcher.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        input.addTextChangedListener(textWatcher)
    }
}
