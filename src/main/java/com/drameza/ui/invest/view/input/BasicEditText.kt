/*
 * Wraps a text input layout and its edit text in one ConstraintLayout, inflated from the rounded
 * grey border binding. The init block copies XML attributes onto the inner views, then installs an
 * IME action listener and one focus listener that passes each focus change on to every listener in
 * the list. baseInputType is the shared state: init sets it, and getInputType and setInputType
 * read and write it. The other public methods forward text, error, selection, key listener and
 * text watcher calls to the inner views, and helperMessage controls the row shown below the field.
 */
package com.drameza.ui.invest.view.input

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.InputRoundedGreyBorderBinding
import com.drameza.ui.invest.view.goneWhen
import com.drameza.ui.invest.view.onTextChanged
import com.drameza.ui.invest.view.removeUnderline
import com.drameza.ui.invest.view.setImage
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.visible

class BasicEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used only when inflated from XML without maxLength, so a view built in code gets no
         * length filter from here.
         */
        private const val DEFAULT_MAX_LENGTH = 140
    }

    // Text without suggestions, shown as a visible password so the keyboard does not autocorrect
    private var baseInputType: Int =
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    /**
     * Attaches the inflated views to this layout. It is declared before init because Kotlin runs
     * property initializers and init blocks in text order, and init and the hideUnderLine setter
     * both use binding.
     */
    private val binding = InputRoundedGreyBorderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Called in registration order by the single listener that setOnFocusChangeListener installs.
     * A listener added twice is called twice, and no method removes listeners.
     */
    private val listeners = mutableListOf<View.OnFocusChangeListener>()

    /**
     * Only true has an effect: setting false later does not bring the underline back.
     */
    private var hideUnderLine: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.textInputEditText.removeUnderline()
            }
        }

    /**
     * Each assignment updates the helper row at once, and null hides it.
     */
    var helperMessage: BasicEditTextHelperMessage? = null
        set(value) {
            field = value
            setUpHelperMessage(value)
        }

    /**
     * Attributes are read only for XML inflation. The IME and focus listeners are installed for a
     * view built in code too.
     */
    init {
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(attrs, R.styleable.BasicEditText, defStyleAttr, 0)
            with(binding.textInputEditText) {
                imeOptions =
                    a.getInt(R.styleable.BasicEditText_android_imeOptions, 0)
                // singleLine is read from the raw attribute set in the Android namespace rather
                // than from the styled array, and defaults to false.
                isSingleLine = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "singleLine", false)
                // Replaces any existing filters with a single length filter, which defaults to 140
                // characters.
                filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        a.getInt(
                            R.styleable.BasicEditText_android_maxLength,
                            DEFAULT_MAX_LENGTH
                        )
                    )
                )
                contentDescription =
                    a.getString(R.styleable.BasicEditText_android_contentDescription)

                // With digits set, setRawInputType changes only the keyboard type, so the
                // DigitsKeyListener is kept. A plain setInputType would install a key listener
                // matching the type in its place.
                val digits = a.getText(R.styleable.BasicEditText_android_digits)
                if (!digits.isNullOrEmpty()) {
                    keyListener = DigitsKeyListener.getInstance(digits.toString())
                    baseInputType = a.getInt(
                        R.styleable.BasicEditText_android_inputType,
                        InputType.TYPE_CLASS_TEXT
                    ) or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    setRawInputType(baseInputType)
                } else {
                    // Zero means inputType was not given, so the default baseInputType is kept.
                    // Both branches add the no-suggestions and visible-password flags.
                    val inputType = a.getInt(R.styleable.BasicEditText_android_inputType, 0)
                    if (inputType != 0) {
                        baseInputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    }
                    setInputType(baseInputType)
                }

            }
            with(binding.textInputLayout) {
                hint = a.getString(R.styleable.BasicEditText_android_hint)
                // The hint color is overridden only when the attribute is present, so otherwise
                // the layout keeps its own color.
                if (a.hasValue(R.styleable.BasicEditText_android_textColorHint)) {
                    hintTextColor =
                        a.getColorStateList(R.styleable.BasicEditText_android_textColorHint)
                }
            }
            // The value is assigned through the setter, so the underline is removed during
            // inflation.
            hideUnderLine = a.getBoolean(R.styleable.BasicEditText_hideUnderLine, false)
            // Every attribute is read before recycle, because the typed array must not be used
            // afterwards.
            a.recycle()
        }
        // These listeners are installed whether or not attributes were given.
        setImeActionListener()
        setOnFocusChangeListener()
    }

    /**
     * Returns the stored value instead of asking the edit text.
     */
    fun getInputType() = baseInputType

    fun setInputType(value: Int) {
        baseInputType = value
        binding.textInputEditText.setInputType(value)
    }

    fun getText() = binding.textInputEditText.text.toString()

    fun setText(value: String) {
        binding.textInputEditText.setText(value)
    }

    fun getError() = binding.textInputLayout.getError()

    fun setError(value: CharSequence?) {
        binding.textInputLayout.setError(value)
    }

    /**
     * Sets the edit text's key listener, replacing the current one, including any
     * DigitsKeyListener from XML.
     */
    fun addKeyListener(keyListener: KeyListener) {
        binding.textInputEditText.setKeyListener(keyListener)
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        binding.textInputEditText.addTextChangedListener(textWatcher)
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        binding.textInputEditText.removeTextChangedListener(textWatcher)
    }

    fun setSelection(index: Int) {
        binding.textInputEditText.setSelection(index)
    }

    fun setCurrencyTextWatcher(function: ((Double) -> Unit)? = null) {
        binding.textInputEditText.addTextChangedListener(
            GLMoneyMaskWatcher(binding.textInputEditText, function))
    }

    /**
     * The listener is stored only in the list, and it runs only through the focus listener that
     * init installs on the edit text.
     */
    fun addFocusChangedListener(focusChangeListener: View.OnFocusChangeListener) {
        listeners.add(focusChangeListener)
    }

    fun showInputDisabled() {
        binding.textInputEditText.showDisabled()
    }

    /**
     * Unfocused, the layout label shows fixedHintOnMiddle. On focus, the label switches to
     * fixedHintOnTop and the field hint shows fixedHintOnMiddle. On blur, only the field hint is
     * cleared, so the label stays fixedHintOnTop. Each call registers another focus listener.
     */
    fun setHintAndLabel(fixedHintOnTop: String?, fixedHintOnMiddle: String?) {
        with(binding){
            textInputEditText.hint = ""
            textInputLayout.hint = fixedHintOnMiddle
            addFocusChangedListener {_,hasFocus ->
                if (hasFocus) {
                    textInputLayout.hint = fixedHintOnTop
                    textInputEditText.hint = fixedHintOnMiddle ?: ""
                } else {
                    textInputEditText.hint = ""
                }
            }
        }

    }

    private fun setOnFocusChangeListener() {
        binding.textInputEditText.setOnFocusChangeListener { view, hasFocus ->
            listeners.forEach { it.onFocusChange(view, hasFocus) }
        }
    }

    private fun setImeActionListener() {
        binding.textInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // clearFocus on this layout clears focus from the focused child edit text.
                clearFocus()
            }
            // Returning false leaves the action unconsumed, so the default editor action handling
            // still runs.
            return@setOnEditorActionListener false
        }
    }

    fun onTextChanged(
        onTextChanged: ((String) -> Unit)? = null,
        afterTextChanged: ((String) -> Unit)? = null
    ) {
        // Wraps the nullable callbacks in non-null lambdas, so either callback can be left out.
        binding.textInputEditText.onTextChanged(
            onTextChanged = { onTextChanged?.invoke(it) },
            afterTextChanged = { afterTextChanged?.invoke(it) }
        )
    }

    fun setTextContainerBackgroundResource(background: Int) {
        binding.constraintLayoutTextContainer.setBackgroundResource(background)
    }

    private fun setUpHelperMessage(helperMessage: BasicEditTextHelperMessage?) {
        // A null message hides the whole group. Otherwise the text is shown in the message's color
        // resource.
        binding.groupHelperMessage.goneWhen(helperMessage == null)

        helperMessage?.let { notNullHelperMessage ->
            with(binding.textViewHelperText) {
                visible()
                setTextColor(
                    ContextCompat.getColor(context, notNullHelperMessage.textColor)
                )
                text = notNullHelperMessage.text
            }

            // The old drawable is cleared first, so a message without an icon does not show the
            // previous one.
            binding.imageViewHelperImage.setImageDrawable(null)
            notNullHelperMessage.icon?.let {
                with(binding.imageViewHelperImage) {
                    visible()
                    setImage(it)
                }
            }
        }
    }
}
