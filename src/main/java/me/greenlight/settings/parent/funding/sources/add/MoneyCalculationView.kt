/*
 * Shows three linked money fields (current balance, amount to add and resulting total) and keeps
 * them consistent as the user types. After initListeners runs, an edit to the add field recomputes
 * the total as balance plus amount. An edit to the total works the other way: it back-computes the
 * add amount, floored at zero, and publishes the typed total on totalChangePublishSubject.
 * Recalculation stays off until initListeners is called, and the listeners are cleared again when
 * the view detaches.
 */
package me.greenlight.settings.parent.funding.sources.add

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

import me.greenlight.common.extensions.gtZero
import me.greenlight.common.math.BigHelper
import me.greenlight.settings.R

class MoneyCalculationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * balanceText and balanceLabel are the amount and label views of the currentBalance field,
     * captured in init.
     */
    var balanceText: TextView?
    var balanceLabel: TextView?

    var currentBalance: MoneyCalculationField

    var addAmount: MoneyCalculationField
    var totalAmount: MoneyCalculationField
    var totalLayout: RelativeLayout?

    var addWatcher: MoneyCalculationField.OnAmountChangeListener? = null
    var totalWatcher: MoneyCalculationField.OnAmountChangeListener? = null

    /**
     * Receives each total the user types, after the add amount has been recalculated; this class
     * only ever calls onNext on it, so subscribers must dispose their own subscriptions.
     */
    var totalChangePublishSubject: PublishSubject<BigDecimal> = PublishSubject.create()

    init {
        // Inflating with this view as root attaches the layout's children to this LinearLayout,
        // which is why the findViewById calls below can find the fields.
        val view = View.inflate(context, R.layout.settings_money_calculation_view, this)
        currentBalance = view.findViewById(R.id.add_money_current_balance)
        balanceLabel = currentBalance.label
        balanceText = currentBalance.editAmount

        addAmount = view.findViewById(R.id.add_money_amount_value)
        totalAmount = view.findViewById(R.id.add_money_total_amount)
        totalLayout = view.findViewById(R.id.total_layout)
    }

    fun setBalance(amount: BigDecimal) {
        currentBalance.setAmount(amount)
    }

    fun getBalance(): BigDecimal = currentBalance.getAmount()

    fun setAmount(amount: BigDecimal) {
        addAmount.setAmount(amount)
    }

    fun getAmount(): BigDecimal = addAmount.getAmount()

    fun setTotal(total: BigDecimal) {
        totalAmount.setAmount(total)
    }

    fun getTotal(): BigDecimal = totalAmount.getAmount()

    /**
     * Drops both listener references and detaches them from the fields, so typing no longer
     * recalculates anything until initListeners is called again.
     */
    fun disableListeners() {
        addWatcher = null
        totalWatcher = null
        addAmount.amountChangeListener = null
        totalAmount.amountChangeListener = null
    }

    fun initListeners() {
        addWatcher = AddAmountChangedListener(totalAmount, currentBalance)
        totalWatcher = TotalAmountChangedListener(context, addAmount, currentBalance, totalChangePublishSubject)
        addAmount.amountChangeListener = addWatcher
        totalAmount.amountChangeListener = totalWatcher

        // The text watchers forward each parsed edit to the same listeners that were just set on
        // the fields, so typing in either field drives the recalculation.
        addAmount.setCustomTextWatcher(MoneyFieldTextWatcher(addWatcher))
        totalAmount.setCustomTextWatcher(MoneyFieldTextWatcher(totalWatcher))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        disableListeners()
    }

    class MoneyFieldTextWatcher(
        val amountChangeListener: MoneyCalculationField.OnAmountChangeListener?
    ) : CurrencyTextWatcher() {
        /**
         * Runs after the currency formatter finishes its own change; unparsable text counts as
         * zero, and a null Editable is ignored.
         */
        override fun afterSelfChange(s: Editable?) {
            super.afterSelfChange(s)

            if (s != null) {
                val addAmount = BigHelper.parse(s.toString()) ?: BigDecimal.ZERO
                amountChangeListener?.onChanged(addAmount)
            }
        }
    }

    class AddAmountChangedListener(
        val totalAmount: MoneyCalculationField,
        val currentBalance: MoneyCalculationField
    ) : MoneyCalculationField.OnAmountChangeListener {
        /**
         * The total is the balance plus the new amount, so a balance of 50 with 20 added sets the
         * total to 70.
         */
        override fun onChanged(newAmount: BigDecimal) {
            val curBalance = currentBalance.getAmount()
            val total = curBalance.add(newAmount)
            totalAmount.setAmount(total)
        }
    }

    class TotalAmountChangedListener(
        val context: Context,
        val addAmount: MoneyCalculationField,
        val currentBalance: MoneyCalculationField,
        val totalChangePublishSubject: PublishSubject<BigDecimal>
    ) : MoneyCalculationField.OnAmountChangeListener {
        /**
         * The add amount becomes total minus balance when gtZero holds, else zero: a total of 100
         * with a balance of 30 gives 70, and a total of 20 with a balance of 30 gives 0. The typed
         * total is published either way, even when it is below the balance.
         */
        override fun onChanged(newAmount: BigDecimal) {
            val curBalance = currentBalance.getAmount()
            val subtract = newAmount.subtract(curBalance)

            if (subtract.gtZero()) {
                addAmount.setAmount(subtract)
            } else {
                addAmount.setAmount(BigDecimal.ZERO)
            }

            totalChangePublishSubject.onNext(newAmount)
        }
    }
}
