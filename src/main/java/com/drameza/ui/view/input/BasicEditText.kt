/*
 * A compound input view that inflates its layout through a view binding, applies XML attributes
 * (IME options, length limit, allowed digits, input type, hint, hint color) to the inner edit
 * field and its label container, and then exposes a small facade for text, errors, watchers and
 * hints. Focus changes on the inner field pass through one installed listener that fans out to
 * every listener registered with addFocusChangedListener, so the hint switching in setHintAndLabel
 * depends on that dispatcher being in place. Setting helperMessage shows or hides the helper row
 * under the field.
 */
package com.drameza.ui.view.input

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.R
import com.drameza.ui.databinding.InputRoundedGreyBorderBinding
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.onTextChanged
import com.drameza.ui.view.removeUnderline
import com.drameza.ui.view.setImage
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.visible

class BasicEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created in init before any attribute is read; every other member reaches the inner views
     * through it.
     */
    private val binding: InputRoundedGreyBorderBinding

    /**
     * Called in registration order by the dispatcher from setOnFocusChangeListener; nothing
     * removes entries, so each registration lasts for the view's lifetime.
     */
    private val listeners = ArrayList<OnFocusChangeListener>()

    private var hideUnderLine = false

    /**
     * Reported by getInputType; it keeps this starting value when the XML gives neither digits nor
     * an inputType.
     */
    private var baseInputType: Int = 524433


    init {
        binding = InputRoundedGreyBorderBinding.inflate(LayoutInflater.from(context), this, true)
        // When built without attrs, only the IME action and focus listeners are installed.
        if (attrs != null) initWithAttributes(attrs, defStyleAttr) else {
            setImeActionListener()
            setOnFocusChangeListener()
        }
    }

    /**
     * Reads the styleable attributes once, then installs the IME and focus listeners so both
     * construction paths end with them set.
     */
    private fun initWithAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicEditText, defStyleAttr, 0)
        binding.run {
            textInputEditText.apply {
                imeOptions = typedArray.getInt(R.styleable.BasicEditText_android_imeOptions, EditorInfo.IME_NULL)
                // singleLine is read from the raw attribute set in the Android namespace rather
                // than from the typed array.
                setSingleLine(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "singleLine", false))
                // Replaces any existing filters with a single length limit, which is
                // DEFAULT_MAX_LENGTH (140 characters) when maxLength is absent.
                filters = arrayOf(
                    InputFilter.LengthFilter(
                        typedArray.getInt(
                            R.styleable.BasicEditText_android_maxLength,
                            DEFAULT_MAX_LENGTH,
                        ),
                    ),
                )

                contentDescription = typedArray.getString(R.styleable.BasicEditText_android_contentDescription)

                val digits = typedArray.getText(R.styleable.BasicEditText_android_digits)

                // If digits exist, restrict input to that character set.
                if (!digits.isNullOrEmpty()) {
                    keyListener = DigitsKeyListener.getInstance(digits.toString())
                    baseInputType = typedArray.getInt(R.styleable.BasicEditText_android_inputType, InputType.TYPE_CLASS_TEXT)
                    // Suggestions are turned off and the visible-password variation bit is OR-ed
                    // onto the declared type, so these flags add to what the XML asked for and
                    // never remove anything.
                    baseInputType = baseInputType.or(
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS.or(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD),
                    )
                    // setRawInputType changes only the type sent to the keyboard; assigning
                    // inputType here would install a new key listener and drop the digits listener
                    // set above.
                    setRawInputType(baseInputType)
                } else {
                    val inputTypeAttr = typedArray.getInt(R.styleable.BasicEditText_android_inputType, InputType.TYPE_NULL)

                    // Only an explicit inputType gets the extra flags; otherwise the starting
                    // baseInputType is applied unchanged.
                    if (inputTypeAttr != InputType.TYPE_NULL) {
                        baseInputType = inputTypeAttr.or(
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS.or(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD),
                        )
                    }
                    inputType = baseInputType
                }
            }

            textInputLayout.apply {
                hint = typedArray.getString(R.styleable.BasicEditText_android_hint)
                if (typedArray.hasValue(R.styleable.BasicEditText_android_textColorHint)) {
                    setHintTextColor(typedArray.getColorStateList(R.styleable.BasicEditText_android_textColorHint))
                }
            }
        }
        setHideUnderLine(typedArray.getBoolean(R.styleable.BasicEditText_hideUnderLine, false))
        setImeActionListener()
        setOnFocusChangeListener()
        // Recycled last because every read above uses the typed array.
        typedArray.recycle()
    }

    /**
     * Unlike the XML path, the given type is stored and applied as is, without the suggestion and
     * password-variation flags.
     */
    fun setInputType(inputType: Int) {
        baseInputType = inputType
        binding.textInputEditText.inputType = inputType
    }

    private fun setHideUnderLine(hideUnderLine: Boolean) {
        this.hideUnderLine = hideUnderLine
        if (hideUnderLine) {
            binding.textInputEditText.removeUnderline()
        }
    }

    fun getText() = binding.textInputEditText.text.toString()

    fun getInputType() = baseInputType

    fun getError() = binding.textInputLayout.error

    fun setError(error: CharSequence?) {
        binding.textInputLayout.error = error
    }

    @SuppressLint("SetTextI18n")
    fun setText(text: String) {
        binding.textInputEditText.setText(text)
    }

    /**
     * Replaces the field's current key listener, including one built from digits, rather than
     * adding to it.
     */
    fun addKeyListener(keyListener: KeyListener) {
        binding.textInputEditText.keyListener = keyListener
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

    /**
     * Each call adds another watcher; nothing removes an earlier one.
     */
    fun setCurrencyTextWatcher(function: ((Double) -> Unit)? = null) {
        binding.textInputEditText.addTextChangedListener(GLMoneyMaskWatcher(binding.textInputEditText, function))
    }

    /**
     * Registered listeners run only through the dispatcher on the inner field, not on focus
     * changes of this container view.
     */
    fun addFocusChangedListener(focusChangeListener: OnFocusChangeListener) {
        listeners.add(focusChangeListener)
    }

    fun showInputDisabled() = binding.textInputEditText.showDisabled()

    /**
     * While unfocused the label shows fixedHintOnMiddle; on focus the label becomes fixedHintOnTop
     * and the middle text moves into the field as a placeholder, and on blur the placeholder is
     * cleared while the label keeps the top text. Each call registers another focus listener.
     */
    fun setHintAndLabel(
        fixedHintOnTop: String?,
        fixedHintOnMiddle: String?,
    ) {
        binding.run {
            this@BasicEditText.binding.textInputEditText.setHint("")
            this@BasicEditText.binding.textInputLayout.hint = fixedHintOnMiddle

            addFocusChangedListener { _, isFocused ->
                if (isFocused) {
                    textInputLayout.hint = fixedHintOnTop
                    textInputEditText.setHint(fixedHintOnMiddle ?: "")
                } else {
                    textInputEditText.hint = ""
                }
            }
        }
    }

    /**
     * The single listener on the inner field, forwarding each focus change with the inner view as
     * v to all entries in listeners.
     */
    private fun setOnFocusChangeListener() {
        binding.textInputEditText.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                listeners.forEach { listener ->
                    listener.onFocusChange(v, hasFocus)
                }
            }
    }

    private fun setImeActionListener() {
        binding.textInputEditText.setOnEditorActionListener { _, actionId, _ ->
            // clear focus when action is done
            if (actionId == EditorInfo.IME_ACTION_DONE) clearFocus()
            // Returning false leaves the event unconsumed, so the field's default handling still
            // runs after focus is cleared.
            false
        }
    }

    fun onTextChanged(
        onTextChanged: ((String) -> Unit)? = null,
        afterTextChanged: ((String) -> Unit)? = null,
    ) {
        binding.textInputEditText.onTextChanged(
            onTextChanged = { onTextChanged?.invoke(it) },
            afterTextChanged = { afterTextChanged?.invoke(it) },
        )
    }

    fun setTextContainerBackgroundResource(backgroundRes: Int) {
        binding.constraintLayoutTextContainer.setBackgroundResource(backgroundRes)
    }

    var helperMessage: BasicEditTextHelperMessage? = null
        set(value) {
            field = value
            // Every assignment, null included, refreshes the helper views.
            setUpHelperMessage(value)
        }

    private fun setUpHelperMessage(helperMessage: BasicEditTextHelperMessage?) {
        // A null message hides the whole helper group; otherwise the text and its color come from
        // the message.
        binding.groupHelperMessage.goneWhen(helperMessage == null)
        if (helperMessage != null) {
            binding.textViewHelperText.apply {
                visible()
                setTextColor(ContextCompat.getColor(context, helperMessage.textColor))
                text = helperMessage.text
            }
            // Cleared first so an earlier message's icon does not remain when the new message has
            // none.
            binding.imageViewHelperImage.setImageDrawable(null)
            helperMessage.icon?.let {
                binding.imageViewHelperImage.visible()
                binding.imageViewHelperImage.setImage(it)
            }
        }
    }

    companion object {
        private const val DEFAULT_MAX_LENGTH = 140
    }
}
