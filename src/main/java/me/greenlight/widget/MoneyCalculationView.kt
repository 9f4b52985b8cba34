/*
 * Keeps three money fields in step: the balance, the amount to add and the total. Typing in the
 * add field sets the total to balance plus that amount. Typing in the total field sets the add
 * amount to the total minus the balance, with a floor of zero, and then publishes the new total.
 * The layout is inflated and the fields are bound in init. The linking listeners exist only after
 * initListeners runs, and disableListeners clears them, also on detach, so a view that is detached
 * and reattached needs initListeners again.
 */
package me.greenlight.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.drameza.ui.view.input.CurrencyTextWatcher

import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal

import me.greenlight.R
import me.greenlight.settings.parent.funding.sources.add.MoneyCalculationField
import me.greenlight.util.math.BigHelper
import me.greenlight.util.math.gtZero

class MoneyCalculationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    var currentBalance: MoneyCalculationField
    var addAmount: MoneyCalculationField
    var totalAmount: MoneyCalculationField
    var totalLayout: RelativeLayout?
    var balanceLabel: TextView?
    var balanceText: TextView?
    var addWatcher: MoneyCalculationField.OnAmountChangeListener? = null
    var totalWatcher: MoneyCalculationField.OnAmountChangeListener? = null

    /**
     * Emits each total typed into the total field, after the add amount has been adjusted; as a
     * PublishSubject it delivers only to observers subscribed when the value is emitted.
     */
    var totalChangePublishSubject: PublishSubject<BigDecimal> = PublishSubject.create()

    var balance: BigDecimal
        get() = currentBalance.getAmount()
        set(value) {
            currentBalance.setAmount(value)
        }

    var amount: BigDecimal
        get() = addAmount.getAmount()
        set(value) {
            addAmount.setAmount(value)
        }

    var total: BigDecimal
        get() = totalAmount.getAmount()
        set(value) {
            totalAmount.setAmount(value)
        }

    init {
        View.inflate(context, R.layout.money_calculation_view, this)
        currentBalance = findViewById(R.id.add_money_current_balance)
        balanceLabel = currentBalance.label
        // The cast throws if editAmount is not a TextView.
        balanceText = currentBalance.editAmount as TextView
        addAmount = findViewById(R.id.add_money_amount_value)
        totalAmount = findViewById(R.id.add_money_total_amount)
        totalLayout = findViewById(R.id.total_layout)
    }

    fun disableListeners() {
        addWatcher = null
        totalWatcher = null
        addAmount.amountChangeListener = null
        totalAmount.amountChangeListener = null
    }

    fun initListeners() {
        addWatcher = AddAmountChangedListener(totalAmount, currentBalance)
        // Each listener holds the other field and the balance field, so the two editable fields
        // update each other through these objects rather than through the view.
        totalWatcher = TotalAmountChangedListener(context, addAmount, currentBalance,totalChangePublishSubject)
        addAmount.amountChangeListener = addWatcher
        totalAmount.amountChangeListener = totalWatcher
        // Text edits reach the listeners through MoneyFieldTextWatcher, which keeps its own
        // reference to the listener passed here.
        addAmount.setCustomTextWatcher(MoneyFieldTextWatcher(addWatcher))
        totalAmount.setCustomTextWatcher(MoneyFieldTextWatcher(totalWatcher))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disableListeners()
    }

    class TotalAmountChangedListener(val context: Context, val addAmount: MoneyCalculationField, val currentBalance: MoneyCalculationField,val totalChangePublishSubject: PublishSubject<BigDecimal>) : MoneyCalculationField.OnAmountChangeListener {
        override fun onChanged(newAmount: BigDecimal) {
            // The amount to add never goes below zero
            val value = newAmount - currentBalance.getAmount()
            // Example: a balance of 50 and a total of 80 give 30 to add; a total of 30 gives -20,
            // so the add field is set to 0 while 30 is still published.
            if (value.gtZero()) {
                addAmount.setAmount(value)
            } else {
                addAmount.setAmount(BigDecimal.ZERO)
            }
            totalChangePublishSubject.onNext(newAmount)
        }
    }

    class AddAmountChangedListener(val totalAmount: MoneyCalculationField, val currentBalance: MoneyCalculationField) : MoneyCalculationField.OnAmountChangeListener {
        override fun onChanged(newAmount: BigDecimal) {
            // Example: a balance of 50 and an amount to add of 25 set the total to 75.
            val result = (currentBalance.getAmount() + newAmount)
            totalAmount.setAmount(result)
        }
    }

    class MoneyFieldTextWatcher(val amountChangeListener: MoneyCalculationField.OnAmountChangeListener?) : CurrencyTextWatcher() {

        override fun afterSelfChange(s: Editable?) {
            super.afterSelfChange(s)
            if (s != null) {
                // A null parse result is treated as zero, while a null Editable sends no change at
                // all.
                val result = BigHelper.parse(s.toString()) ?: BigDecimal.ZERO
                amountChangeListener?.onChanged(result)
            }
        }

    }
}
