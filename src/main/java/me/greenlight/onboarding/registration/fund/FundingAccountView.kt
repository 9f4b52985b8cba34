/*
 * A LinearLayout that shows one funding account, either a debit card or a bank (ACH) account, and
 * lets the user verify it by typing two deposit amounts. Two int properties drive it: viewMode
 * picks which buttons are visible, and viewType picks the account label, the button captions and
 * the input text watcher. Each setter re-runs its update method. Construction inflates the
 * binding, reads mode, type and removeEnabled from XML attributes, stores the child views, then
 * setupViews re-applies both updates and wires the click listeners. User actions are reported
 * through onActionListener.
 */
package me.greenlight.onboarding.registration.fund

import android.content.Context
import android.content.res.TypedArray
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatButton
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.input.CurrencyTextWatcher
import com.drameza.ui.view.visibleWhen
import java.math.BigDecimal
import java.util.Locale
import me.greenlight.common.extensions.isTrue
import me.greenlight.common.extensions.toNullSafe
import me.greenlight.common.view.DigitMaskTextWatcher
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingGlViewFundingAccountBinding
import me.greenlight.onboarding.registration.VerifyAccountAmounts

class FundingAccountView : LinearLayout {

    /**
     * Setting this re-applies button visibility and the text watcher through updateViewMode; the
     * values are the MODE_ constants.
     */
    @FundingAccountViewMode
    var viewMode: Int = MODE_VERIFY
        set(value) {
            field = value
            updateViewMode()
        }

    /**
     * Setting this re-applies captions, edit visibility and the text watcher through
     * updateViewType, which treats any value other than TYPE_ACH as debit.
     */
    @FundingAccountViewType
    var viewType: Int = TYPE_DEBIT
        set(value) {
            field = value
            updateViewType()
        }

    /**
     * Callbacks for user actions; the cancel and delete buttons both end in onClickDelete.
     */
    interface OnActionListener {
        fun onClickVerifyAmounts(verifyAccountAmounts: VerifyAccountAmounts?)
        fun onClickDelete()
        fun onClickEdit()
        fun onClickPrimary()
        fun onClickSkip()
    }

    /**
     * No-op listener used until a caller sets one, so the click handlers can call onActionListener
     * without null checks.
     */
    private val defaultOnActionListener = object : OnActionListener {
        override fun onClickVerifyAmounts(verifyAccountAmounts: VerifyAccountAmounts?) {}
        override fun onClickDelete() {}
        override fun onClickEdit() {}
        override fun onClickPrimary() {}
        override fun onClickSkip() {}
    }

    var onActionListener: OnActionListener = defaultOnActionListener

    private var amountOneInputLayout: TextInputLayout? = null
    private var amountOneInput: TextInputEditText? = null
    private var amountTwoInputLayout: TextInputLayout? = null
    private var amountTwoInput: TextInputEditText? = null
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var descriptionView: TextView? = null
    private var errorView: TextView? = null
    private var verifyLayout: LinearLayout? = null
    private var verifyButton: AppCompatButton? = null
    private var editButton: AppCompatButton? = null
    private var deleteButton: AppCompatButton? = null
    private var primaryButton: AppCompatButton? = null
    private var cancelButton: AppCompatButton? = null
    private var helpButton: AppCompatButton? = null
    private var whyButton: AppCompatButton? = null
    private var skipButton: AppCompatButton? = null

    /**
     * Read from the removeEnabled attribute; in MODE_VERIFY it decides whether the cancel button
     * shows.
     */
    private var removeEnabled = true
    /**
     * When this holds a value, validateFields also runs the sumMatches check of the entered
     * amounts against it.
     */
    private var verifySum: BigDecimal? = null

    /**
     * Built in setupViews and shown by the help button.
     */
    private var helpDialog: MaterialDialog? = null

    /**
     * Holds a drawable resource id and applies it to the icon view; the initializer skips the
     * setter, so the default -1 is never passed to the view.
     */
    var icon: Int = -1
        set(value) {
            field = value
            iconView?.setImageResource(value)
        }

    /**
     * Title, subtitle and description have no backing field and read and write the bound TextViews
     * directly.
     */
    var title: CharSequence?
        get() = titleView?.text
        set(value) {
            titleView?.text = value
        }

    var subtitle: CharSequence?
        get() = subtitleView?.text
        set(value) {
            subtitleView?.text = value
        }

    var description: CharSequence?
        get() = descriptionView?.text
        set(value) {
            descriptionView?.text = value
        }


    /**
     * Both constructors build the view the same way through initViews; with null attrs, the
     * attribute defaults apply.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }


    /**
     * Returns null when either input is empty or is left empty after cleanup; otherwise wraps both
     * parsed values.
     */
    fun getVerifyAccountAmounts(): VerifyAccountAmounts? {
        val amountOne = amountOneInput?.text?.toString() ?: ""
        val amountTwo = amountTwoInput?.text?.toString() ?: ""
        if (amountOne.isEmpty() || amountTwo.isEmpty()) {
            return null
        }
        // Trims characters up to and including space from both ends and removes every dollar sign,
        // so "$0.32" becomes "0.32" and then BigDecimal 0.32, while a field holding only "$"
        // becomes empty and yields null.
        val amountOneFormatted = amountOne.trim { it <= ' ' }.replace("$", "").takeIf { it.isNotEmpty() }?.let { BigDecimal(it) }
        val amountTwoFormatted = amountTwo.trim { it <= ' ' }.replace("$", "").takeIf { it.isNotEmpty() }?.let { BigDecimal(it) }

        if (amountOneFormatted == null || amountTwoFormatted == null) {
            return null
        }

        return VerifyAccountAmounts(
            amountOneFormatted,
            amountTwoFormatted
        )
    }

    /**
     * Order matters: loadStateFromAttrs runs before the child views are stored, so the viewMode
     * and viewType setters it triggers find null views and change nothing. setupViews then applies
     * both updates with the real views and the loaded removeEnabled.
     */
    private fun initViews(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = OnboardingGlViewFundingAccountBinding.inflate(inflater, this, true)

        loadStateFromAttrs(attrs)

        amountOneInputLayout = binding.glVerifyAmountOneLayout
        amountOneInput = binding.glVerifyAmountOne
        amountTwoInputLayout = binding.glVerifyAmountTwoLayout
        amountTwoInput = binding.glVerifyAmountTwo
        iconView = binding.glIcon
        titleView = binding.glTitle
        subtitleView = binding.glSubtitle
        descriptionView = binding.glDescription
        errorView = binding.glError

        verifyLayout = binding.glVerifyLayout
        verifyButton = binding.glVerifyButton
        editButton = binding.glEditButton
        deleteButton = binding.glDeleteButton
        primaryButton = binding.glPrimaryButton
        cancelButton = binding.glCancelButton
        helpButton = binding.glHelpButton
        whyButton = binding.glWhyVerify
        skipButton = binding.glSkipButton

        // helpDialog is still null at this point, but setupViews builds it before the constructor
        // returns.
        helpButton?.setOnClickListener {
            helpDialog?.show()
        }

        // Only the two known types open a dialog; any other viewType makes this button do nothing.
        whyButton?.setOnClickListener {
            when (viewType) {
                TYPE_DEBIT -> showWhyDebit()
                TYPE_ACH -> showWhyAch()
            }
        }

        skipButton?.setOnClickListener {
            onActionListener.onClickSkip()
        }

        primaryButton?.setOnClickListener {
            onActionListener.onClickPrimary()
        }

        setupViews()
    }


    /**
     * Sets viewMode and viewType through their setters, so each update method also runs here; the
     * TypedArray is recycled even if reading throws.
     */
    private fun loadStateFromAttrs(attrs: AttributeSet?) {
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.FundingAccountView, 0, 0)
            viewMode = typedArray.getInt(R.styleable.FundingAccountView_mode, MODE_VERIFY)
            viewType = typedArray.getInt(R.styleable.FundingAccountView_type, TYPE_DEBIT)
            // Falls back to the current value, true, when the attribute is absent.
            removeEnabled = typedArray.getBoolean(R.styleable.FundingAccountView_removeEnabled, removeEnabled)
        } finally {
            typedArray?.recycle()
        }
    }

    /**
     * One watcher instance is shared by both amount inputs. Each update method removes it from
     * both inputs before installing a fresh one, so those methods do not stack watchers.
     */
    var textWatcher: TextWatcher? = null

    // Masks bank micro-deposit input as a cents amount ("$0.##")
    inner class AchMDTextWatcher : DigitMaskTextWatcher(mask = "${'$'}^.{##}", template = "$0.  ")

    /**
     * First applies the button set for viewMode, then the type-dependent edit button and watcher.
     * MODE_VIEW and MODE_VIEW_PRIMARY leave the cancel and why buttons as they were.
     * MODE_VERIFY_REGISTRATION shows skip and hides cancel and why, while MODE_VERIFY shows cancel
     * only when removeEnabled.
     */
    private fun updateViewMode() {
        textWatcher?.let { watcher ->
            amountOneInput?.removeTextChangedListener(watcher)
            amountTwoInput?.removeTextChangedListener(watcher)
        }

        when (viewMode) {
            MODE_VERIFY -> {
                verifyLayout?.visibility = View.VISIBLE
                deleteButton?.visibility = View.GONE
                primaryButton?.visibility = View.GONE
                cancelButton?.visibleWhen(removeEnabled)
                helpButton?.visibility = View.VISIBLE
                skipButton?.visibility = View.GONE
            }

            MODE_VIEW -> {
                verifyLayout?.visibility = View.GONE
                helpButton?.visibility = View.GONE
                deleteButton?.visibility = View.VISIBLE
                primaryButton?.visibility = View.VISIBLE
                skipButton?.visibility = View.GONE
            }

            MODE_VIEW_PRIMARY -> {
                verifyLayout?.visibility = View.GONE
                helpButton?.visibility = View.GONE
                deleteButton?.visibility = View.VISIBLE
                primaryButton?.visibility = View.GONE
                skipButton?.visibility = View.GONE
            }

            MODE_VERIFY_REGISTRATION -> {
                verifyLayout?.visibility = View.VISIBLE
                deleteButton?.visibility = View.GONE
                primaryButton?.visibility = View.GONE
                editButton?.visibility = View.GONE
                cancelButton?.visibility = View.GONE
                whyButton?.visibility = View.GONE
                helpButton?.visibility = View.VISIBLE
                skipButton?.visibility = View.VISIBLE
            }
        }

        when (viewType) {
            TYPE_DEBIT -> {
                // In either verify mode the edit button is not touched here, so it keeps whatever
                // visibility it already had.
                if (viewMode != MODE_VERIFY && viewMode != MODE_VERIFY_REGISTRATION) {
                    editButton?.visibility = View.VISIBLE
                }
                textWatcher = CurrencyTextWatcher()
                amountOneInput?.addTextChangedListener(textWatcher)
                amountTwoInput?.addTextChangedListener(textWatcher)
            }

            else -> {
                // Any type other than TYPE_DEBIT gets the bank mask watcher and no edit button.
                editButton?.visibility = View.GONE
                textWatcher = AchMDTextWatcher()
                amountOneInput?.addTextChangedListener(textWatcher)
                amountTwoInput?.addTextChangedListener(textWatcher)
            }
        }
    }

    /**
     * Swaps the watcher and picks the account label, then formats every button caption with that
     * label.
     */
    private fun updateViewType() {
        textWatcher?.let { watcher ->
            amountOneInput?.removeTextChangedListener(watcher)
            amountTwoInput?.removeTextChangedListener(watcher)
        }
        var accountType = when (viewType) {
            TYPE_ACH -> {
                var accountType = resources.getString(R.string.onboarding_funding_source_legacy_bank_account)
                editButton?.visibility = View.GONE
                textWatcher = AchMDTextWatcher()
                amountOneInput?.addTextChangedListener(textWatcher)
                amountTwoInput?.addTextChangedListener(textWatcher)
                // The watcher is already attached when this prefill runs, so it sees the "$0."
                // text. Only empty fields are prefilled, so typed amounts survive a type change.
                if (amountOneInput?.text?.toString().orEmpty().isEmpty()) {
                    // Formatting "%s" with "$0." returns that same text unchanged.
                    amountOneInput?.setText(String.format(Locale.getDefault(), "%s", "$0."))
                }
                if (amountTwoInput?.text?.toString().orEmpty().isEmpty()) {
                    amountTwoInput?.setText(String.format(Locale.getDefault(), "%s", "$0."))
                }
                accountType
            }

            else -> {
                var accountType = resources.getString(R.string.onboarding_funding_source_legacy_debit_card)
                // Matches updateViewMode: for debit, edit appears only outside the two verify
                // modes.
                when (viewMode) {
                    MODE_VERIFY,
                    MODE_VERIFY_REGISTRATION -> {}
                    else -> {
                        editButton?.visibility = View.VISIBLE
                    }
                }
                textWatcher = CurrencyTextWatcher()
                amountOneInput?.addTextChangedListener(textWatcher)
                amountTwoInput?.addTextChangedListener(textWatcher)
                accountType
            }
        }

        // Each caption resource takes the account label as its format argument.
        editButton?.text = resources.getString(R.string.onboarding_funding_source_legacy_edit, accountType)
        cancelButton?.text = resources.getString(R.string.onboarding_funding_source_legacy_cancel, accountType)
        deleteButton?.text = resources.getString(R.string.onboarding_funding_source_legacy_remove, accountType)
        verifyButton?.text = resources.getString(R.string.onboarding_funding_source_legacy_verify, accountType)
        primaryButton?.text = resources.getString(R.string.onboarding_funding_source_legacy_preferred, accountType)

        // The why caption gets the label lowercased with the default locale; the let body
        // reassigns accountType only after the other captions are set.
        whyButton?.let {
            accountType = accountType.lowercase(Locale.getDefault())
            it.text = resources.getString(R.string.onboarding_funding_source_verify_why_button_message, accountType)
        }
    }


    /**
     * Runs last in initViews, once the child views exist, so both update calls now take effect.
     */
    private fun setupViews() {
        updateViewMode()
        updateViewType()

        verifyButton?.setOnClickListener {
            // setError(null) hides the general error line and runs validateFields, which marks
            // empty amount fields; cancel, delete and edit clicks do the same.
            setError(null)
            if (validateFields()) {
                // The listener fires only after validation passes, yet the amounts can still be
                // null if a field held nothing but a dollar sign.
                val amounts = getVerifyAccountAmounts()
                onActionListener.onClickVerifyAmounts(amounts)
            }
        }
        cancelButton?.setOnClickListener {
            setError(null)
            onActionListener.onClickDelete()
        }
        deleteButton?.setOnClickListener {
            setError(null)
            onActionListener.onClickDelete()
        }
        editButton?.setOnClickListener {
            setError(null)
            onActionListener.onClickEdit()
        }
        // The support phone number string fills the placeholder in the help message.
        helpDialog = MaterialDialog.Builder(context)
            .title(R.string.onboarding_funding_source_cant_find_transactions)
            .content(R.string.onboarding_funding_source_verify_debit_help_message, context.getString(R.string.support_phone_number))
            .build()
    }

    /**
     * Clears both field errors, marks each empty field as required, and returns false if either is
     * empty. When verifySum is set, a failed sum check puts its error on the second field and
     * returns false at once, replacing any required error there.
     */
    private fun validateFields(): Boolean {
        var isValid = true
        amountOneInputLayout?.error = null
        amountTwoInputLayout?.error = null
        if (amountOneInput?.text?.toString().orEmpty().isEmpty()) {
            amountOneInputLayout?.error = resources.getString(R.string.onboarding_funding_account_amount_required)
            isValid = false
        }
        if (amountTwoInput?.text?.toString().orEmpty().isEmpty()) {
            amountTwoInputLayout?.error = resources.getString(R.string.onboarding_funding_account_amount_required)
            isValid = false
        }
        verifySum?.let {
            // For empty or unparsable fields, getVerifyAccountAmounts returns null, so the safe
            // call yields null, and that result goes through isTrue.
            if (!getVerifyAccountAmounts()?.sumMatches(it.toNullSafe()).isTrue()) {
                amountTwoInputLayout?.error = resources.getString(R.string.onboarding_funding_account_amounts_sum_incorrect, it)
                return false
            }
        }
        return isValid
    }


    /**
     * Toggles the inputs, icon, title, subtitle, verify layout and the verify, delete and cancel
     * buttons. The edit, primary, help, why and skip buttons and the description keep their
     * current state.
     */
    fun enabled(enabled: Boolean) {
        amountOneInputLayout?.isEnabled = enabled
        amountOneInput?.isEnabled = enabled
        amountTwoInputLayout?.isEnabled =enabled
        amountTwoInput?.isEnabled = enabled
        iconView?.isEnabled = enabled
        titleView?.isEnabled = enabled
        subtitleView?.isEnabled = enabled
        verifyLayout?.isEnabled = enabled
        verifyButton?.isEnabled = enabled
        deleteButton?.isEnabled = enabled
        cancelButton?.isEnabled = enabled
    }

    private fun showWhyDebit() {
        MaterialDialog.Builder(context)
            .content(R.string.onboarding_funding_source_verify_why_message_debit)
            .title(R.string.onboarding_funding_source_verify_why_title)
            .show()
    }

    private fun showWhyAch() {
        MaterialDialog.Builder(context)
            .content(R.string.onboarding_funding_source_verify_why_message_bank)
            .title(R.string.onboarding_funding_source_verify_why_title)
            .show()
    }


    /**
     * A null or empty message hides the general error line and revalidates the fields; any other
     * text is shown in that line.
     */
    private fun setError(generalError: String?) {
        if (generalError.orEmpty().isEmpty()) {
            errorView?.visibility = View.GONE
            validateFields()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.text = generalError
        }
    }

    /**
     * typedArray.getInt reads the mode and type attributes as these raw ints, which are then
     * stored in viewMode and viewType.
     */
    companion object {
        const val MODE_VERIFY = 0
        const val MODE_VIEW = 1
        const val MODE_VIEW_PRIMARY = 2
        const val MODE_VERIFY_REGISTRATION = 3
        const val TYPE_DEBIT = 0
        const val TYPE_ACH = 1
    }

    /**
     * The IntDef constraints are checked by lint only; nothing here rejects other ints at run
     * time.
     */
    @IntDef(MODE_VERIFY, MODE_VIEW, MODE_VIEW_PRIMARY, MODE_VERIFY_REGISTRATION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FundingAccountViewMode

    @IntDef(TYPE_DEBIT, TYPE_ACH)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FundingAccountViewType
}
