/*
 * Builds a text field with a floating hint and a separate error line by inflating a layout into
 * this LinearLayout and configuring it from XML attributes. Construction runs the attribute
 * loading, which is the only place the input, layout and error views are assigned. When no
 * attributes are given, nothing is inflated and the lateinit fields stay unset, so later calls
 * that touch them throw. Once built, callers show or hide errors, read the typed text and toggle
 * the enabled state.
 */
package me.greenlight.view

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.textAppearance
import me.greenlight.R

@Deprecated(message = "TDO")
class InputFieldView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  LinearLayout(context, attrs, defStyle) {

  lateinit var input: TextInputEditText
  lateinit var layout: TextInputLayout
  lateinit var error: TextView

  init {
    loadStateFromAttrs(attrs)
  }

  fun loadStateFromAttrs(attrs: AttributeSet?) {
    if (attrs == null) return

    var a: TypedArray? = null
    try {
      a = context.obtainStyledAttributes(attrs, R.styleable.InputFieldView, 0, 0)

      // attribute indices within R.styleable.InputFieldView: 0 = hint text, 1 = password flag
      val hintText = a.getString(0)
      val isPassword = a.getBoolean(1, false)

      val rootView = inflate(this.context, R.layout.input_field_view_holder, this)
      input = rootView.findViewById(R.id.input_field)
      layout = rootView.findViewById(R.id.input_layout)
      error = rootView.findViewById(R.id.input_error)

      // Password mode combines the text class with the password variation and shows the visibility
      // toggle icon; otherwise the field is plain text with no end icon.
      input.inputType = if (isPassword) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT
      layout.endIconMode = if (isPassword) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE

      input.textAppearance(R.style.Body_One_Black)
      layout.hint = hintText
    } finally {
      // Recycling in finally releases the TypedArray even if inflation or a view lookup throws; a
      // stays null only if obtainStyledAttributes itself throws.
      a?.recycle()
    }
  }

  /**
   * A non-null string resource shows the error line with that text, while null hides it with GONE
   * so it takes no space.
   */
  fun renderError(@StringRes errorRes: Int?) {
    errorRes?.let {
      error.visibility = View.VISIBLE
      error.text = context.getString(errorRes)
    } ?: run {
      error.visibility = View.GONE
    }
  }

  fun value(): String {
    // The string template turns the field's Editable into a plain String.
    return "${input.text}"
  }

  /**
   * Enables or disables the inner field and this container together, along with their
   * clickability.
   */
  fun enableWhen(condition: Boolean) {
    input.isClickable = condition
    input.isEnabled = condition
    this.isClickable = condition
    this.isEnabled = condition
  }
}
