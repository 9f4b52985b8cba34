/*
 * Shows six tappable amount boxes from an inflated binding and turns taps into a stream of chosen
 * amounts. The first five boxes each send their own view with the entry at the same index of
 * cannedOptions, and the sixth sends OTHER followed by EMPTY. Every tap goes into a
 * BehaviorSubject, which replays its latest value to new subscribers. clicks() passes that stream
 * through CannedAmountSelector's processSelections and then maps out the amount. setCannedOptions
 * relabels the five boxes and changes what they emit, and select() taps a box chosen by its label.
 */
package com.drameza.ui.view.cannedamounts

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R
import com.drameza.ui.databinding.CannedAmountsLayoutBinding
import com.drameza.ui.view.selector.Selector
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CannedAmountsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context,attrs,defStyleAttr) {

    private val binding: CannedAmountsLayoutBinding =
        CannedAmountsLayoutBinding.inflate(LayoutInflater.from(context), this)

    // Raw clicks (view and amount); selection handling is applied in clicks().
    private val clicks: BehaviorSubject<Pair<View, CannedAmount>> = BehaviorSubject.create()

    /**
     * The listener reads cannedOptions only when tapped, so it sees the list declared below and
     * any list later set by setCannedOptions; the text is rewrapped in a SpannableStringBuilder
     * without changing its content.
     */
    private val cannedOne: TextView = binding.textViewCannedOne.apply {
        val newText = SpannableStringBuilder(this.text)

        setOnClickListener { clicks.onNext(Pair(this, cannedOptions[0])) }

        this.text = newText
    }

    private val cannedTwo: TextView = binding.textViewCannedTwo.apply {
        val newText = SpannableStringBuilder(this.text)

        setOnClickListener { clicks.onNext(Pair(this, cannedOptions[1])) }

        this.text = newText
    }

    private val cannedThree: TextView = binding.textViewCannedThree.apply {
        val newText = SpannableStringBuilder(this.text)

        setOnClickListener { clicks.onNext(Pair(this, cannedOptions[2])) }

        this.text = newText
    }

    private val cannedFour: TextView = binding.textViewCannedFour.apply {
        val newText = SpannableStringBuilder(this.text)

        setOnClickListener { clicks.onNext(Pair(this, cannedOptions[3])) }

        this.text = newText
    }

    private val cannedFive: TextView = binding.textViewCannedFive.apply {
        val newText = SpannableStringBuilder(this.text)

        setOnClickListener { clicks.onNext(Pair(this, cannedOptions[4]))}

        this.text = newText
    }

    /**
     * One tap emits two events back to back, OTHER then EMPTY.
     */
    val cannedSix: TextView = binding.textViewCannedSix.apply {
        setOnClickListener {
            clicks.onNext(Pair(this, CannedAmount.OTHER))
            clicks.onNext(Pair(this, CannedAmount.EMPTY))
        }
    }

    /**
     * Only the five preset boxes, in the same index order as cannedOptions; the sixth box is never
     * relabeled or matched by select().
     */
    private val defaultListOfCannedViews by lazy {
        listOf(
            cannedOne,
            cannedTwo,
            cannedThree,
            cannedFour,
            cannedFive
        )
    }

    /**
     * Default mapping: box i emits and shows cannedOptions[i], so the boxes start as 10, 20, 50,
     * 75 and 100.
     */
    private var cannedOptions = listOf(
        CannedAmount.TEN,
        CannedAmount.TWENTY,
        CannedAmount.FIFTY,
        CannedAmount.SEVENTY_FIVE,
        CannedAmount.ONE_HUNDRED
    )

    private val selector = CannedAmountSelector()

    /**
     * Each subscription gets the selector's processing; the model in the second element of each
     * result is the amount emitted.
     */
    fun clicks(): Observable<CannedAmount> = clicks
            .compose(selector.processSelections())
            .map { it.second.model }

    /**
     * options needs at least five entries, or options[it] throws IndexOutOfBoundsException;
     * entries past the fifth are ignored. For example, passing FIVE, TEN, FIFTEEN, TWENTY,
     * TWENTY_FIVE relabels the boxes with the 5 to 25 strings, and later taps emit those amounts.
     */
    fun setCannedOptions(options: List<CannedAmount>) {
        cannedOptions = options

        repeat(defaultListOfCannedViews.size) {
            val textView = defaultListOfCannedViews[it]

            textView.text = SpannableStringBuilder(
                context.getString(
                    getStringRes(options[it])
                )
            )
        }
    }

    @StringRes
    private fun getStringRes(cannedAmount: CannedAmount): Int {
        // OTHER, EMPTY and any value not listed fall back to R.string.other.
        return when (cannedAmount) {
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
    }

    /**
     * Applies the same enabled or disabled look to all six boxes, including the OTHER box.
     */
    fun showEnabledWhen(condition: Boolean) {
        if (condition) {
            cannedOne.showEnabled()
        } else {
            cannedOne.showDisabled()
        }

        if (condition) {
            cannedTwo.showEnabled()
        } else {
            cannedTwo.showDisabled()
        }

        if (condition) {
            cannedThree.showEnabled()
        } else {
            cannedThree.showDisabled()
        }

        if (condition) {
            cannedFour.showEnabled()
        } else {
            cannedFour.showDisabled()
        }

        if (condition) {
            cannedFive.showEnabled()
        } else {
            cannedFive.showDisabled()
        }

        if (condition) {
            cannedSix.showEnabled()
        } else {
            cannedSix.showDisabled()
        }
    }

    /**
     * Finds the preset box whose current text equals the string for currentOrderAmount and
     * simulates a tap on it, which feeds the click stream like a real tap. Returns null when no
     * box matches, such as OTHER or an amount missing from the current options; otherwise returns
     * the result of callOnClick.
     */
    fun select(currentOrderAmount: CannedAmount): Boolean? {
        val canned = defaultListOfCannedViews.find {
            it.text.toString() == it.context.getText(getStringRes(currentOrderAmount))
        }

        return canned?.callOnClick()
    }
}
