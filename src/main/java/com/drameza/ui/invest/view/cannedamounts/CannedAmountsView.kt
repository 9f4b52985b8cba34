/*
 * A row of six tappable labels: five show the amounts in cannedOptions and the sixth stands for
 * "other". Each tap pushes a (view, amount) pair into a BehaviorSubject. clicks() passes those
 * pairs through a CannedAmountSelector, which restyles the views, and emits only the amounts.
 * setCannedOptions changes which amounts the five labels show and emit. select() fakes a tap on
 * the label whose text matches a given amount.
 */
package com.drameza.ui.invest.view.cannedamounts

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.CannedAmountsLayoutBinding
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.showEnabled
import com.drameza.ui.invest.view.selector.Selector

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CannedAmountsView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding: CannedAmountsLayoutBinding = CannedAmountsLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * Because this is a BehaviorSubject, a subscriber that attaches after a tap still gets the
     * latest pair right away.
     */
    private val clicks = BehaviorSubject.create<Pair<View, CannedAmount>>()

    /**
     * The listener reads cannedOptions only at click time, after construction. The property is
     * declared further down but is set by then, and a later setCannedOptions changes what this
     * view emits.
     */
    private val cannedOne = binding.textViewCannedOne.also {
        val spannableString = SpannableStringBuilder(it.text)
        it.setOnClickListener { clicks.onNext(it to cannedOptions[0]) }
        it.setText(spannableString)
    }

    private val cannedTwo = binding.textViewCannedTwo.also {
        val spannableString = SpannableStringBuilder(it.text)
        it.setOnClickListener { clicks.onNext(it to cannedOptions[1]) }
        it.setText(spannableString)
    }

    private val cannedThree = binding.textViewCannedThree.also {
        val spannableString = SpannableStringBuilder(it.text)
        it.setOnClickListener { clicks.onNext(it to cannedOptions[2]) }
        it.setText(spannableString)
    }

    private val cannedFour = binding.textViewCannedFour.also {
        val spannableString = SpannableStringBuilder(it.text)
        it.setOnClickListener { clicks.onNext(it to cannedOptions[3]) }
        it.setText(spannableString)
    }

    private val cannedFive = binding.textViewCannedFive.also {
        val spannableString = SpannableStringBuilder(it.text)
        it.setOnClickListener { clicks.onNext(it to cannedOptions[4]) }
        it.setText(spannableString)
    }

    /**
     * Emits OTHER and then EMPTY at once for the same view. A subscriber that attaches later
     * replays only the EMPTY pair.
     */
    private val cannedSix = binding.textViewCannedSix.also {
        it.setOnClickListener {
            clicks.onNext(it to CannedAmount.OTHER)
            clicks.onNext(it to CannedAmount.EMPTY)
        }
    }

    /**
     * Leaves out the sixth view, so setCannedOptions and select only reach the five amount labels.
     */
    private val defaultListOfCannedViews by lazy {
        listOf(cannedOne, cannedTwo, cannedThree, cannedFour, cannedFive)
    }
    private val selector: Selector<CannedAmount> = CannedAmountSelector()
    /**
     * Entry i labels view i and is what view i emits, until setCannedOptions replaces the list.
     */
    private var cannedOptions = listOf(
        CannedAmount.TEN,
        CannedAmount.TWENTY,
        CannedAmount.FIFTY,
        CannedAmount.SEVENTY_FIVE,
        CannedAmount.ONE_HUNDRED
    )

    fun clicks(): Observable<CannedAmount> =
        clicks.compose(selector.processSelections())
            .map { it.second.model }

    /**
     * options needs at least five entries, or options[i] throws; entries past the fifth are
     * ignored. For example, listOf(FIVE, TEN, FIFTEEN, TWENTY, TWENTY_FIVE) labels the third view
     * with canned_dollar_15, and tapping it emits FIFTEEN.
     */
    fun setCannedOptions(options: List<CannedAmount>) {
        cannedOptions = options
        for (i in defaultListOfCannedViews.indices)
            defaultListOfCannedViews[i].setText(
                SpannableStringBuilder(context.getString(getStringRes(options[i])))
            )
    }

    /**
     * OTHER and EMPTY fall through to the else branch and both get R.string.other.
     */
    private fun getStringRes(cannedAmount: CannedAmount): Int {
        val stringRes = when (cannedAmount) {
            CannedAmount.FIVE -> R.string.canned_dollar_5
            CannedAmount.TEN -> R.string.canned_dollar_10
            CannedAmount.FIFTEEN -> R.string.canned_dollar_15
            CannedAmount.TWENTY -> R.string.canned_dollar_20
            CannedAmount.TWENTY_FIVE -> R.string.canned_dollar_25
            CannedAmount.FIFTY -> R.string.canned_dollar_50
            CannedAmount.SEVENTY_FIVE -> R.string.canned_dollar_75
            CannedAmount.ONE_HUNDRED -> R.string.canned_dollar_100
            CannedAmount.ONE_HUNDRED_FIFTY -> R.string.canned_dollar_150
            CannedAmount.TWO_HUNDRED -> R.string.canned_dollar_200
            else -> R.string.other
        }
        return stringRes
    }

    /**
     * true enables all six labels, the "other" one included; false disables them all.
     */
    fun showEnabledWhen(condition: Boolean) {
        if (condition) cannedOne.showEnabled() else cannedOne.showDisabled()
        if (condition) cannedTwo.showEnabled() else cannedTwo.showDisabled()
        if (condition) cannedThree.showEnabled() else cannedThree.showDisabled()
        if (condition) cannedFour.showEnabled() else cannedFour.showDisabled()
        if (condition) cannedFive.showEnabled() else cannedFive.showDisabled()
        if (condition) cannedSix.showEnabled() else cannedSix.showDisabled()
    }

    /**
     * Compares each amount label's text with the resource text for currentOrderAmount and clicks
     * the first match, which sends the pair through clicks(). Returns callOnClick's result, or
     * null when no label matches. OTHER never matches, because the sixth view is not searched.
     */
    fun select(currentOrderAmount: CannedAmount): Boolean? {
        return defaultListOfCannedViews.find { view ->
            view.text.toString() == view.context.getText(
                getStringRes(
                    currentOrderAmount
                )
            )
        }?.callOnClick()
    }

    /**
     * Gives callers the "other" view directly, outside the selector flow.
     */
    fun getCannedSix(): TextView = cannedSix
}
