/*
 * Collects a bank account entry: name on account, checking or savings type, routing number,
 * account number and a repeated account number. The init block inflates the layout, caches its
 * child views, drawables and a font from assets, then initView wires focus and text listeners.
 * Typed routing digits are mirrored onto a label drawn in that font, and labels switch between
 * normal, highlight and error backgrounds as fields gain focus or fail checks. A host calls
 * validate() to mark every bad field and focus the first one, then reads the entry through
 * bankAccountValue().
 */
package me.greenlight.settings.parent.funding.sources

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import me.greenlight.common.extensions.isTrue
import me.greenlight.common.view.EmptyTextWatcher
import me.greenlight.common.view.MaxLengthTextWatcher
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsGlViewCheckHelperBinding

/**
 * There is no primary constructor, so the init block runs inside each secondary constructor after
 * the super call, which is why it can already use context and resources.
 */
class BankAccountView : LinearLayout {

    private val nameOnAccountLayout: TextInputLayout
    private val nameOnAccountText: TextInputEditText
    private val binding: SettingsGlViewCheckHelperBinding
    private val routingNumberLayout: TextInputLayout
    private val routingNumberText: TextInputEditText
    private val bankNameLabel: TextView
    private val accountNumberLayout: TextInputLayout
    private val accountNumberText: TextInputEditText
    private val confirmAccountNumberLayout: TextInputLayout
    private val confirmAccountNumberText: TextInputEditText
    private val routingNumberLabel: TextView
    private val accountNumberLabel: TextView
    private val checkNumberLabel: TextView
    /**
     * Label backgrounds for idle, focused and failed states; each may be null, and assigning null
     * simply removes the background.
     */
    private val normal: Drawable?
    private val highlight: Drawable?
    private val highlightError: Drawable?
    private val accountTypeGroup: RadioGroup
    private val font: Typeface
    /**
     * Placeholder texts from string resources, put back on the labels whenever the matching input
     * is empty.
     */
    private val defaultRoutingNumber: String
    private val defaultAccountNumber: String
    /**
     * Called with the routing text once the routing input reaches ROUTING_NUMBER_MAX characters.
     */
    var onRoutingNumberCompletedListener: OnRoutingNumberCompletedListener? = null
    /**
     * Used only for the missing account type, since a RadioGroup has no error slot of its own the
     * way a TextInputLayout does.
     */
    var onErrorListener: OnErrorListener? = null

    /**
     * Maps the checked radio button to a lowercase string; setting any other value, including null
     * or a differently cased "Checking", clears the selection.
     */
    var accountType: String?
        get() {
            return when (accountTypeGroup.checkedRadioButtonId) {
                R.id.gl_account_type_checking -> "checking"
                R.id.gl_account_type_savings -> "savings"
                else -> null
            }
        }
        set(value) {
            when (value) {
                "checking" -> accountTypeGroup.check(R.id.gl_account_type_checking)
                "savings" -> accountTypeGroup.check(R.id.gl_account_type_savings)
                else -> accountTypeGroup.clearCheck()
            }
        }

    companion object {
        /**
         * Length handed to MaxLengthTextWatcher to decide when the routing number is complete.
         */
        const val ROUTING_NUMBER_MAX = 9
        const val FONT_NAME = "font/micrenc.ttf"
    }

    init {
        // Inflating with attachToRoot set to true adds the layout's children straight into this
        // LinearLayout; it must come before the fields below read from binding.
        binding = SettingsGlViewCheckHelperBinding
                .inflate(LayoutInflater.from(context), this, true)

        nameOnAccountLayout = binding.glNameOnAccountLayout
        nameOnAccountText = binding.glNameOnAccountInput
        routingNumberLayout = binding.glRoutingNumberLayout
        routingNumberText = binding.glRoutingNumberInput
        bankNameLabel = binding.glBankNameLabel
        accountNumberLayout = binding.glAccountNumberLayout
        accountNumberText = binding.glAccountNumberInput
        confirmAccountNumberLayout = binding.glConfirmAccountNumberLayout
        confirmAccountNumberText = binding.glConfirmAccountNumberInput
        routingNumberLabel = binding.glRoutingNumberLabel
        accountNumberLabel = binding.glAccountNumberLabel
        checkNumberLabel = binding.glCheckNumberLabel
        normal = AppCompatResources.getDrawable(context, R.drawable.gl_check_helper_normal)
        highlight = AppCompatResources.getDrawable(context, R.drawable.gl_check_helper_highlight)
        highlightError = AppCompatResources.getDrawable(context, R.drawable.gl_check_helper_highlight_error)
        accountTypeGroup = binding.glAccountType
        // Loaded once per view and applied to the three check labels and the three MICR labels in
        // initView.
        font = Typeface.createFromAsset(resources.assets, FONT_NAME)
        defaultRoutingNumber = resources.getString(R.string.settings_confirm_routing_number_label)
        defaultAccountNumber = resources.getString(R.string.settings_confirm_account_number_label)
        // Runs last because its listeners reference every field assigned above.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun initView() {
        routingNumberLabel.typeface = font
        accountNumberLabel.typeface = font
        checkNumberLabel.typeface = font
        binding.glMicrLabel1.typeface = font
        binding.glMicrLabel2.typeface = font
        binding.glMicrLabel3.typeface = font
        routingNumberLabel.text = defaultRoutingNumber
        accountNumberLabel.text = defaultAccountNumber
        // Highlights the routing label only while its input has focus.
        routingNumberText.setOnFocusChangeListener { _, hasFocus: Boolean ->
            when {
                hasFocus -> {
                    routingNumberLabel.background = highlight
                }
                else -> {
                    routingNumberLabel.background = normal
                }
            }
        }
        // Keeps the label in step with the input, so deleting the last digit shows
        // defaultRoutingNumber again instead of an empty label.
        routingNumberText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                val label: String = if (s.isEmpty()) {
                    defaultRoutingNumber
                } else s.toString()
                routingNumberLabel.text = label
            }
        })
        // On reaching the maximum it notifies the listener first and then moves focus to the
        // account number; while shorter it hides the bank name, so a name looked up for an earlier
        // routing number disappears as soon as the user edits it.
        routingNumberText.addTextChangedListener(MaxLengthTextWatcher(ROUTING_NUMBER_MAX,
                object : MaxLengthTextWatcher.OnMaxLengthListener {
                    override fun onMaxLength(editable: Editable) {
                        onRoutingNumberCompletedListener?.onRoutingNumberCompleted(editable.toString())
                        routingNumberText.clearFocus()
                        accountNumberText.requestFocus()
                    }
                }, object : MaxLengthTextWatcher.OnLessThanMaxLengthListener {
            override fun onLessThanMaxLength(editable: Editable) {
                bankNameLabel.visibility = INVISIBLE
            }
        }))

        // The account number is shown in clear text while focused and masked with dots once focus
        // leaves.
        accountNumberText.setOnFocusChangeListener { _, hasFocus: Boolean ->
            when {
                hasFocus -> {
                    accountNumberText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    accountNumberLabel.background = highlight
                }
                else -> {
                    accountNumberLabel.background = normal
                    accountNumberText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }

        // The confirmation input drives the same accountNumberLabel highlight, since both fields
        // map onto one spot on the check picture.
        confirmAccountNumberText.setOnFocusChangeListener { _, hasFocus: Boolean ->
            when {
                hasFocus -> {
                    confirmAccountNumberText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    accountNumberLabel.background = highlight
                }
                else -> {
                    accountNumberLabel.background = normal
                    confirmAccountNumberText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }
    }

    fun setRoutingNumber(routingNumber: String?) {
        routingNumberText.setText(routingNumber)
        // A null or empty value puts the placeholder back; otherwise the label shows the given
        // number.
        routingNumberLabel.text = if (routingNumber?.isNotEmpty().isTrue()) routingNumber else defaultRoutingNumber
    }

    fun setAccountNumber(accountNumber: String?) {
        accountNumberText.setText(accountNumber)
    }

    /**
     * Every check runs even after a failure, so all bad fields are marked in one pass; the result
     * is true only when no view was added to errors.
     */
    fun validate(): Boolean {
        clearErrors()

        val errors: ArrayList<View> = ArrayList()


        if ((nameOnAccountText.text?.toString() ?: "").isEmpty()) {
            nameOnAccountLayout.error = resources.getString(R.string.settings_confirm_name_empty)
            errors.add(nameOnAccountText)
        } else {
            val text = nameOnAccountText.text?.toString() ?: ""
            // strips spaces and control characters from both ends
            if (text.trim { it <= ' ' }.length <= 2) {
                nameOnAccountLayout.error = resources.getString(R.string.settings_confirm_name_too_short)
                errors.add(nameOnAccountText)
            }
        }

        // The radio group is still added to errors so that it can receive focus if it is the first
        // failure.
        if (accountType == null) {
            onErrorListener?.onError(resources.getString(R.string.settings_confirm_account_type_not_set))
            errors.add(accountTypeGroup)
        }

        val routingNumber = routingNumberText.text?.toString() ?: ""
        // Only emptiness is checked here; length and digits are not checked.
        if (routingNumber.isEmpty()) {
            routingNumberLabel.background = highlightError
            routingNumberLayout.error = resources.getString(R.string.settings_confirm_funding_error_routing_number_invalid)
            errors.add(routingNumberText)
        }

        if ((accountNumberText.text?.toString() ?: "").isEmpty()) {
            accountNumberLabel.background = highlightError
            accountNumberLayout.error = resources.getString(R.string.settings_confirm_funding_error_account_number_invalid)
            errors.add(accountNumberText)
        }

        val confirmAccountNumberError = confirmAccountNumberText.text?.toString().isNullOrEmpty()
        if (confirmAccountNumberError) {
            accountNumberLabel.background = highlightError
            confirmAccountNumberLayout.error = resources.getString(R.string.settings_confirm_funding_error_account_number_invalid)
            errors.add(confirmAccountNumberText)
        }

        // The match test runs only when both inputs are non-empty, which keeps the confirmation
        // from getting a mismatch message on top of an empty-field one.
        if (!errors.contains(accountNumberText) && !errors.contains(confirmAccountNumberText)) {
            if (accountNumberText.text?.toString() != confirmAccountNumberText.text?.toString()) {
                accountNumberLabel.background = highlightError
                confirmAccountNumberLayout.error = resources.getString(R.string.settings_confirm_funding_error_account_number_mismatch)
                errors.add(confirmAccountNumberText)
                // Unmasks both inputs so the user can see where they differ.
                showAccountAndConfirmation()
            }
        }
        // Focus goes to the first failure in check order: name, account type, routing, account,
        // confirmation.
        val firstError = errors.firstOrNull()
        firstError?.requestFocus()
        return errors.isEmpty()
    }

    private fun showAccountAndConfirmation() {
        accountNumberText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        confirmAccountNumberText.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    /**
     * Setting isErrorEnabled to false also collapses the space the error text took; account type
     * and bank name visibility are left untouched.
     */
    fun clearErrors() {
        nameOnAccountLayout.error = null
        nameOnAccountLayout.isErrorEnabled = false
        routingNumberLayout.error = null
        routingNumberLayout.isErrorEnabled = false
        routingNumberLabel.background = normal
        accountNumberLayout.error = null
        accountNumberLayout.isErrorEnabled = false
        accountNumberLabel.background = normal
        confirmAccountNumberLayout.error = null
        confirmAccountNumberLayout.isErrorEnabled = false
    }

    /**
     * Reads the inputs without checking them, turning empty text into null; validate() should run
     * first, and the confirmation input is not included.
     */
    fun bankAccountValue(): BankAccountValue {
        return BankAccountValue.builder()
                .routingNumber(routingNumberText.text?.toString()?.takeIf { it.isNotEmpty() })
                .accountNumber(accountNumberText.text?.toString()?.takeIf { it.isNotEmpty() })
                .accountType(accountType?.takeIf { !it.isEmpty() })
                .nameOnAccount(nameOnAccountText.text?.toString()?.takeIf { it.isNotEmpty() })
                .build()
    }

    fun setBankName(bankName: String?) {
        // Makes the label visible even when bankName is null, in which case it shows no text.
        bankNameLabel.visibility = VISIBLE
        bankNameLabel.text = bankName
    }

    fun setNameOnAccount(nameOnAccount: String?) {
        nameOnAccountText.setText(nameOnAccount)
    }

    /**
     * Declared as fun interface so callers can pass a lambda.
     */
    fun interface OnRoutingNumberCompletedListener {
        fun onRoutingNumberCompleted(routingNumber: String)
    }

    fun interface OnErrorListener {
        fun onError(error: String)
    }
}
