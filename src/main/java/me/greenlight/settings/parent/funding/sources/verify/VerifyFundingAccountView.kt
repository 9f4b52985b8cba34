/*
 * A compound LinearLayout that shows a funding source's two-amount verification form and its
 * action buttons. An integer mode decides which buttons are visible, and an integer type (debit
 * card or bank account) decides the button labels and the amount formatting. Construction reads
 * mode, type and removeEnabled from XML attributes, and setupViews then applies the mode, then the
 * type, and wires the click handlers; setViewMode and setViewType apply them again later. Both
 * update passes share one CurrencyTextWatcher slot on the two amount fields, and button clicks are
 * forwarded to an optional OnActionListener or to a no-op fallback.
 */
package me.greenlight.settings.parent.funding.sources.verify

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.input.CurrencyTextWatcher
import com.drameza.ui.view.visible
import me.greenlight.common.math.BigHelper
import me.greenlight.onboarding.registration.VerifyAccountAmounts
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsVerifyFundingAccountViewBinding

open class VerifyFundingAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These values are what the mode and type XML attributes and setViewMode/setViewType are
     * compared against; a value outside them matches no branch in updateViewMode, and
     * updateViewType treats any unknown type as a card.
     */
    companion object {
        val MODE_VERIFY = 0
        val MODE_VIEW = 1
        val MODE_VIEW_PRIMARY = 2
        val MODE_VERIFY_REGISTRATION = 3
        val TYPE_DEBIT = 0
        val TYPE_ACH = 1
    }

    interface OnActionListener {
        fun onClickVerifyAmounts(verifyAccountAmounts: VerifyAccountAmounts)
        fun onClickDelete()
        fun onClickEdit()
        fun onClickPrimary()
        fun onClickSkip()
    }

    private var viewMode = MODE_VERIFY
    private var viewType = TYPE_DEBIT
    /**
     * Built once in setupViews with the support phone number in its content, and shown again on
     * each tap of the transaction help button.
     */
    internal var helpDialog: MaterialDialog? = null
    /**
     * Only MODE_VERIFY consults this flag; the view modes always show the delete button and the
     * registration mode always hides it.
     */
    private var removeEnabled = true

    /**
     * The watcher currently attached to both amount fields, kept so the next update pass can
     * detach it before adding another; without the removal, watchers would accumulate on the
     * fields with each call.
     */
    internal var textWatcher: TextWatcher? = null

    /**
     * Inflates the layout into this view itself and binds it; as a property initializer declared
     * above the init block, it runs first, so setupViews can use the binding.
     */
    val binding = SettingsVerifyFundingAccountViewBinding.bind(
        inflate(context, R.layout.settings_verify_funding_account_view, this)
    )

    var onActionListener: OnActionListener? = null

    /**
     * Used whenever onActionListener is null, so forwarding a click never needs a null check.
     */
    private val defaultOnActionListener = object : OnActionListener {
        override fun onClickVerifyAmounts(verifyAccountAmounts: VerifyAccountAmounts) = Unit

        override fun onClickDelete() = Unit

        override fun onClickEdit() = Unit

        override fun onClickPrimary() = Unit

        override fun onClickSkip() = Unit
    }

    /**
     * Attributes must be read before setupViews, because setupViews applies whatever mode and type
     * they set.
     */
    init {
        loadStateFromAttrs(attrs)
        setupViews()
    }

    /**
     * Returns null unless both fields are non-empty and both parse through BigHelper.safeAmount to
     * non-null values. The trim drops every leading and trailing character at or below a space, so
     * " 0.32 " is parsed as "0.32".
     */
    fun getVerifyAccountAmounts(): VerifyAccountAmounts? {
        if (TextUtils.isEmpty(binding.editTextVerifyAmountOne.text)) {
            return null
        }
        if (TextUtils.isEmpty(binding.editTextVerifyAmountTwo.text)) {
            return null
        }

        val amountOne =
            BigHelper.safeAmount(binding.editTextVerifyAmountOne.text.toString().trim { it <= ' ' })
        val amountTwo =
            BigHelper.safeAmount(binding.editTextVerifyAmountTwo.text.toString().trim { it <= ' ' })

        if (amountOne == null || amountTwo == null) {
            return null
        }

        return VerifyAccountAmounts(amountOne, amountTwo)
    }

    /**
     * Missing attributes default to MODE_VERIFY, TYPE_DEBIT and the current removeEnabled (true).
     * The finally block recycles the TypedArray even if reading throws. Calling this after
     * construction only changes the fields; the views change only once an update pass runs.
     */
    fun loadStateFromAttrs(attrs: AttributeSet?) {
        var a: TypedArray? = null
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.FundingAccountView, 0, 0)
            viewMode = a.getInt(R.styleable.FundingAccountView_mode, MODE_VERIFY)
            viewType = a.getInt(R.styleable.FundingAccountView_type, TYPE_DEBIT)
            removeEnabled = a.getBoolean(R.styleable.FundingAccountView_removeEnabled, removeEnabled)
        } finally {
            a?.recycle()
        }
    }

    fun updateViewMode() {
        textWatcher?.let {
            binding.editTextVerifyAmountOne.removeTextChangedListener(it)
            binding.editTextVerifyAmountTwo.removeTextChangedListener(it)
        }

        // Each branch sets the visibility of only the buttons it names; a button it skips keeps
        // its earlier state, such as fsButtonEdit in MODE_VIEW, which the type section below then
        // decides.
        if (viewMode == MODE_VERIFY) {
            binding.layoutVerify.visible()
            binding.fsButtonCancel.gone()
            binding.buttonUsePrimary.gone()
            if (removeEnabled) {
                binding.fsButtonDelete.visible()
            } else {
                binding.fsButtonDelete.gone()
            }
            binding.buttonTransactionHelp.visible()
            binding.buttonSkip.gone()
            binding.buttonVerifyHelp.gone()
        } else if (viewMode == MODE_VIEW) {
            binding.layoutVerify.gone()
            binding.buttonTransactionHelp.gone()
            binding.fsButtonDelete.visible()
            binding.buttonUsePrimary.visible()
            binding.buttonSkip.gone()
        } else if (viewMode == MODE_VIEW_PRIMARY) {
            binding.layoutVerify.gone()
            binding.buttonTransactionHelp.gone()
            binding.fsButtonDelete.visible()
            binding.buttonUsePrimary.gone()
            binding.buttonSkip.gone()
        } else if (viewMode == MODE_VERIFY_REGISTRATION) {
            binding.layoutVerify.visible()
            binding.fsButtonDelete.gone()
            binding.buttonUsePrimary.gone()
            binding.fsButtonEdit.gone()
            binding.fsButtonCancel.gone()
            binding.buttonVerifyHelp.gone()

            binding.buttonTransactionHelp.visible()
            binding.buttonSkip.visible()
        }

        // For a debit type in either verify mode, nothing is attached here after the removal
        // above, so the fields stay without a watcher until updateViewType runs.
        if (viewType == TYPE_DEBIT) {
            if (viewMode != MODE_VERIFY && viewMode != MODE_VERIFY_REGISTRATION) {
                binding.fsButtonEdit.visible()
                val textWatcher = CurrencyTextWatcher()
                this.textWatcher = textWatcher
                binding.editTextVerifyAmountOne.addTextChangedListener(textWatcher)
                binding.editTextVerifyAmountTwo.addTextChangedListener(textWatcher)
            }
        } else if (viewType == TYPE_ACH) {
            binding.fsButtonEdit.gone()
            // Bank accounts construct the watcher with true, while cards use the no-argument form.
            val textWatcher = CurrencyTextWatcher(true)
            this.textWatcher = textWatcher
            binding.editTextVerifyAmountOne.addTextChangedListener(textWatcher)
            binding.editTextVerifyAmountTwo.addTextChangedListener(textWatcher)
        } else {
            binding.fsButtonEdit.gone()
            val textWatcher = CurrencyTextWatcher()
            this.textWatcher = textWatcher
            binding.editTextVerifyAmountOne.addTextChangedListener(textWatcher)
            binding.editTextVerifyAmountTwo.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Picks the noun that all labels use and swaps the watcher again. For example, TYPE_ACH gives
     * "Remove this Bank Account" and passes "bank account" into the why-button message. An unknown
     * type gets the "Card" labels and no watcher.
     */
    fun updateViewType() {
        textWatcher?.let {
            binding.editTextVerifyAmountOne.removeTextChangedListener(it)
            binding.editTextVerifyAmountTwo.removeTextChangedListener(it)
        }
        val name: String
        if (viewType == TYPE_DEBIT) {
            if (viewMode != MODE_VERIFY && viewMode != MODE_VERIFY_REGISTRATION) {
                binding.fsButtonEdit.visible()
            }
            val textWatcher = CurrencyTextWatcher()
            this.textWatcher = textWatcher
            binding.editTextVerifyAmountOne.addTextChangedListener(textWatcher)
            binding.editTextVerifyAmountTwo.addTextChangedListener(textWatcher)
            name = "Card"
        } else if (viewType == TYPE_ACH) {
            binding.fsButtonEdit.gone()
            val textWatcher = CurrencyTextWatcher(true)
            this.textWatcher = textWatcher
            binding.editTextVerifyAmountOne.addTextChangedListener(textWatcher)
            binding.editTextVerifyAmountTwo.addTextChangedListener(textWatcher)
            name = "Bank Account"
        } else {
            if (viewMode != MODE_VERIFY && viewMode != MODE_VERIFY_REGISTRATION) {
                binding.fsButtonEdit.visible()
            }
            name = "Card"
        }

        // These labels come from fixed English format strings, while the why-button text is drawn
        // from a string resource.
        binding.fsButtonEdit.text = String.format("Edit %s", name)
        binding.fsButtonCancel.text = String.format("Cancel this %s", name)
        binding.fsButtonDelete.text = String.format("Remove this %s", name)
        binding.fsButtonVerify.text = String.format("Verify this %s", name)
        binding.buttonUsePrimary.text = String.format("Set as Preferred %s", name)
        binding.buttonVerifyHelp.text =
            resources.getString(
                R.string.settings_verify_why_button_message,
                name.lowercase()
            )
    }

    /**
     * The mode pass runs before the type pass, and the type pass replaces the watcher the mode
     * pass attached, so for debit and bank types the watcher from updateViewType is the one that
     * stays.
     */
    private fun setupViews() {
        updateViewMode()
        updateViewType()
        helpDialog = MaterialDialog.Builder(context)
            .title(R.string.settings_cant_find_transactions)
            .content(R.string.settings_verify_debit_help_message, context.getString(R.string.support_phone_number))
            .build()

        binding.buttonTransactionHelp.setOnClickListener {
            onClickHelp()
        }

        binding.buttonVerifyHelp.setOnClickListener {
            onClickWhy()
        }

        binding.buttonUsePrimary.setOnClickListener {
            onClickMakePrimary()
        }

        binding.buttonSkip.setOnClickListener {
            onClickSkip()
        }
    }

    /**
     * Only visibility is refreshed; button labels stay as the last updateViewType call left them.
     */
    fun setViewMode(viewMode: Int) {
        this.viewMode = viewMode
        updateViewMode()
    }

    /**
     * Only labels, the edit button and the watcher are refreshed; every other button keeps the
     * visibility the last mode pass gave it.
     */
    fun setViewType(viewType: Int) {
        this.viewType = viewType
        updateViewType()
    }

    /**
     * Toggles the amount inputs and the verify, delete and cancel buttons; the edit, primary, skip
     * and help buttons are left as they were.
     */
    fun enabled(enabled: Boolean) {
        binding.inputLayoutVerifyAmountOne.enableWhen(enabled)
        binding.editTextVerifyAmountOne.enableWhen(enabled)
        binding.inputLayoutVerifyAmountTwo.enableWhen(enabled)
        binding.editTextVerifyAmountTwo.enableWhen(enabled)
        binding.layoutVerify.enableWhen(enabled)
        binding.fsButtonVerify.enableWhen(enabled)
        binding.fsButtonDelete.enableWhen(enabled)
        binding.fsButtonCancel.enableWhen(enabled)
    }

    private fun onActionListener(): OnActionListener =
        onActionListener ?: defaultOnActionListener

    fun onClickHelp() {
        helpDialog?.show()
    }

    /**
     * A new dialog is built on each tap; any type other than debit or ACH shows nothing.
     */
    fun onClickWhy() {
        if (viewType == TYPE_DEBIT) {
            showWhyDebit()
        } else if (viewType == TYPE_ACH) {
            showWhyAch()
        }
    }

    private fun showWhyDebit() {
        MaterialDialog.Builder(context)
            .content(R.string.settings_verify_why_message_debit)
            .title(R.string.settings_verify_why_title)
            .show()
    }

    private fun showWhyAch() {
        MaterialDialog.Builder(context)
            .content(R.string.settings_verify_why_message_bank)
            .title(R.string.settings_verify_why_title)
            .show()
    }

    /**
     * Goes through the fallback accessor, so with no listener set the click is silently dropped.
     */
    fun onClickMakePrimary() {
        onActionListener().onClickPrimary()
    }

    fun onClickSkip() {
        onActionListener().onClickSkip()
    }
}
