/*
 * Provides a LinearLayout amount row that inflates one of three layouts, chosen by XML attributes,
 * and binds its label, subtitle, sign icon, currency symbol and amount views. Attributes also set
 * the styling and choose between an editable amount and a read-only one. Edits pass through a
 * CurrencyTextWatcher, which parses the text and hands it to amountChangeListener. setAmount and
 * getAmount move formatted values in and out of whichever view is in use. Every view is bound only
 * inside loadStateFromAttrs with non-null attrs, so a field built without attributes throws on any
 * later call that touches those lateinit views.
 */
package me.greenlight.settings.parent.funding.sources.add

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.drameza.ui.view.input.CurrencyTextWatcher
import java.math.BigDecimal
import me.greenlight.common.math.BigHelper
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.settings.R

@ExcludeFromGeneratedCoverageReport
open class MoneyCalculationField
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Receives each parsed amount after an edit; text that does not parse arrives as zero.
    interface OnAmountChangeListener {
        fun onChanged(newAmount: BigDecimal)
    }

    lateinit var label: TextView
    lateinit var subtitle: TextView
    lateinit var sign: ImageView
    lateinit var currencySymbol: TextView
    lateinit var editAmount: EditText
    lateinit var readOnlyAmount: TextView
    var readOnly = false
    var amountChangeListener: OnAmountChangeListener? = null

    // Parses the text in its afterSelfChange override and forwards the result to
    // amountChangeListener. It is set to null on detach and replaced by setCustomTextWatcher.
    var textWatcher: CurrencyTextWatcher? = object: CurrencyTextWatcher() {
        override fun afterSelfChange(s: Editable?) {
            super.afterSelfChange(s)
            s?.let {
                val amount = BigHelper.parse(it.toString()) ?: BigDecimal.ZERO
                amountChangeListener?.onChanged(amount)
            }
        }
    }
    var balance: BigDecimal = BigDecimal.ZERO
    var focusedEdit = false

    init {
        loadStateFromAttrs(attrs)
    }

    fun loadStateFromAttrs(attrs: AttributeSet?) {
        // With null attrs nothing is inflated and every lateinit view stays unset.
        if (attrs == null) return

        var a: TypedArray? = null
        try {
            // init attrs
            a = context.obtainStyledAttributes(
                attrs,
                R.styleable.MoneyCalculationField, 0, 0
            )

            // Branch order gives add priority over total: if both are true, the add layout is
            // inflated.
            var layout = when {
                a.getBoolean(R.styleable.MoneyCalculationField_add, false) -> {
                    val layout = View.inflate(context, R.layout.settings_money_calculation_add_field, this)
                    editAmount = layout.findViewById(R.id.gl_add_edit_amount)
                    layout
                }

                a.getBoolean(R.styleable.MoneyCalculationField_total, false) -> {
                    val layout = View.inflate(context, R.layout.settings_money_calculation_total_field, this)
                    editAmount = layout.findViewById(R.id.gl_total_edit_amount)
                    layout
                }

                else -> {
                    val layout = View.inflate(context, R.layout.settings_money_calculation_field_view, this)
                    editAmount = layout.findViewById(R.id.gl_edit_amount)
                    layout
                }
            }
            editAmount.contentDescription = context.getString(R.string.settings_content_des_amount_to_move_amount_view)
            // Posting defers setSelection until after the current event is handled, so the caret
            // lands at the end of the text.
            editAmount.setOnClickListener { (it as EditText).post { it.setSelection(it.text.length) } }
            editAmount.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    v.post { (v as EditText).setSelection(v.text.length) }
                }
            }
            // These ids are looked up in whichever layout was inflated, so all three layouts must
            // contain them, or the assignment to the non-null property fails at runtime.
            label = layout.findViewById(R.id.gl_label)
            subtitle = layout.findViewById(R.id.gl_subtitle)
            sign = layout.findViewById(R.id.gl_sign)
            currencySymbol = layout.findViewById(R.id.gl_currency_symbol)
            readOnlyAmount = layout.findViewById(R.id.gl_readonly_amount)

            label.text = a.getString(R.styleable.MoneyCalculationField_label)

            // The subtitle is shown only when the attribute is present; otherwise it keeps the
            // visibility set in the layout.
            a.getString(R.styleable.MoneyCalculationField_subtitle)?.let {
                subtitle.visibility = View.VISIBLE
                subtitle.text = it
            }

            // A missing sign attribute defaults to NONE, which clears and hides the icon.
            changeSign(a.getInt(R.styleable.MoneyCalculationField_sign, NONE))

            readOnly = a.getBoolean(R.styleable.MoneyCalculationField_readOnly, false)

            val green = a.getBoolean(R.styleable.MoneyCalculationField_green, false)
            val textWatcherEnabled = a.getBoolean(R.styleable.MoneyCalculationField_textWatcherEnabled, false)
            val smallFont = a.getBoolean(R.styleable.MoneyCalculationField_smallFont, false)

            // Only read-only and not green gives P2; every other combination gives P2_Brand, so an
            // editable field always uses the brand style.
            val appearance = if (readOnly && !green) R.style.P2 else R.style.P2_Brand
            currencySymbol.setTextAppearance(appearance)

            // smallFont overrides the appearance just chosen, so the symbol ends up as P2 whenever
            // smallFont is set.
            if (smallFont) {
                currencySymbol.setTextAppearance(R.style.P2)
                currencySymbol.gravity = Gravity.END or Gravity.CENTER_VERTICAL

                val params = currencySymbol.layoutParams as LayoutParams
                params.setMargins(0, 0, 0, 0)
                currencySymbol.layoutParams = params

                readOnlyAmount.setTextAppearance(if (green) R.style.P2_Brand else R.style.P2)
            }

            if (readOnly) {
                editAmount.visibility = View.GONE
                readOnlyAmount.visibility = View.VISIBLE

                // In read-only mode the hidden editAmount gets the watcher only when
                // textWatcherEnabled is set; otherwise amountChangeListener is never called.
                if (textWatcherEnabled) {
                    editAmount.addTextChangedListener(textWatcher)
                }

                if (green) {
                    // This runs after the smallFont block, so a green read-only amount shows as
                    // H1_Brand even when smallFont is set.
                    readOnlyAmount.setTextAppearance(R.style.H1_Brand)
                }
            } else {
                editAmount.visibility = View.VISIBLE
                readOnlyAmount.visibility = View.GONE

                editAmount.addTextChangedListener(textWatcher)
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if binding throws; a is still
            // null if obtainStyledAttributes itself failed.
            a?.recycle()
        }
    }

    // Removes the old watcher first so that only one watcher is attached. This attaches the new
    // watcher even in read-only mode without textWatcherEnabled.
    fun setCustomTextWatcher(customTextWatcher: CurrencyTextWatcher) {
        editAmount.removeTextChangedListener(textWatcher)
        textWatcher = customTextWatcher
        editAmount.addTextChangedListener(textWatcher)
    }

    // After detach textWatcher is null, so a field that is attached again has no watcher until
    // setCustomTextWatcher is called.
    override fun onDetachedFromWindow() {
        editAmount.removeTextChangedListener(textWatcher)
        textWatcher = null
        editAmount.setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    // Writes the same formatted string to both views, so getAmount reads a matching value in
    // either mode. The writes are bracketed by setSelfChange(true) and setSelfChange(false) on the
    // watcher.
    fun setAmount(amount: BigDecimal) {
        textWatcher?.setSelfChange(true)
        val str = BigHelper.formatWithDecimals(amount)
        editAmount.setText(str)
        readOnlyAmount.setText(str)
        textWatcher?.setSelfChange(false)
    }

    // Reads only the view used by the current mode; empty or unparseable text gives
    // BigDecimal.ZERO.
    fun getAmount(): BigDecimal {
        return if (readOnly) {
            BigHelper.parse(readOnlyAmount.text.toString()) ?: BigDecimal.ZERO
        } else {
            BigHelper.parse(editAmount.text.toString()) ?: BigDecimal.ZERO
        }
    }

    private fun signVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift.
        if (visible) sign.visibility = View.VISIBLE
        else sign.visibility = View.INVISIBLE
    }

    private fun changeSign(signInt: Int) {
        if (signInt == NONE) {
            sign.setImageDrawable(null)
            signVisible(false)
        } else {
            val drawableInt = drawableForSign(signInt) ?: return
            sign.setImageResource(drawableInt)
            signVisible(true)
        }
    }

    @DrawableRes
    private fun drawableForSign(sign: Int): Int? {
        return when (sign) {
            PLUS -> R.drawable.plus_green
            EQUAL -> R.drawable.equal_green
            else -> null
        }
    }

    // These are integer codes read from the sign attribute; NONE is also the default when the
    // attribute is missing.
    companion object {
        private const val EQUAL = 0
        private const val PLUS = 1
        private const val MINUS = 2
        private const val NONE = -1
    }
}
