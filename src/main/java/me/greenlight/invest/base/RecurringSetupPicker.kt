/*
 * Shows the RecurringFrequency values as a single-choice list inside a FrameLayout whose only
 * child is a ListView built in code. An anonymous ArrayAdapter over itemList draws each row. The
 * row equal to selectedOption gets a tinted background, an end checkmark and a RadioGroup of
 * fine-tune choices built by loadAndShow, while other rows hide that group. Tapping a row replaces
 * selectedOption and redraws the list, and tapping a radio button writes its value into
 * selectedOption.fineTunedValue. Only the selected option's name is kept across state saving,
 * through SavedState.
 */
package me.greenlight.invest.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.toDp
import com.drameza.ui.invest.view.visible
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestRecurringSetupSelectorItemBinding
import me.greenlight.invest.enums.MonthlyValues
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.enums.WeeklyValues
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class RecurringSetupPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The initial value is assigned without running the setter, so listView not yet existing at
     * that point does no harm; later assignments redraw every visible row.
     */
    var selectedOption: RecurringFrequency = RecurringFrequency.WEEKLY
        set(value) {
            field = value
            (listView.adapter as ArrayAdapter<*>).notifyDataSetChanged()
        }

    /**
     * Backing list of the adapter, starting with every RecurringFrequency constant in declaration
     * order; removeRecurringOnce edits it in place.
     */
    private val itemList = RecurringFrequency.values().toMutableList()

    /**
     * Returns the same mutable list the adapter reads, not a copy, so outside edits appear after
     * the next notifyDataSetChanged.
     */
    val items
        get() = itemList

    private val listView = ListView(context).apply {
        id = generateViewId()
        divider = AppCompatResources.getDrawable(
            context,
            R.drawable.divider_with_left_padding
        )
        adapter = object : ArrayAdapter<RecurringFrequency>(
            context,
            R.layout.invest_recurring_setup_selector_item,
            itemList
        ) {
            // Reuses convertView when given, else inflates a row without attaching it (the list
            // attaches it); bind then gives typed access to the row's views either way.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val layoutInflater = LayoutInflater.from(context)
                val view = (convertView
                    ?: InvestRecurringSetupSelectorItemBinding.inflate(
                        layoutInflater,
                        this@apply,
                        false
                    ).root)

                val frequency = items[position]
                val rowView = InvestRecurringSetupSelectorItemBinding.bind(view)
                return renderForFrequency(rowView, frequency)
            }

            private fun renderForFrequency(
                rowView: InvestRecurringSetupSelectorItemBinding,
                frequency: RecurringFrequency
            ): View {
                // For the selected frequency this yields a mint background and a checkmark; any
                // other row gets two nulls, which also clear styling left on a recycled view.
                val (bgSelected, rightCompoundDrawable) =
                    if (frequency == selectedOption) {
                        loadAndShow(
                            rowView.radioGroupScheduleOptionsScheduleSelector,
                            frequency
                        )
                        ColorDrawable(context.getColor(R.color.invest_mint_10)) to
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.invest_checkmark
                                )
                    } else {
                        // Needed for recycled rows that were last drawn as the selected one.
                        rowView.radioGroupScheduleOptionsScheduleSelector.gone()
                        null to null
                    }


                rowView.apply {
                    this.textViewOptionTitleScheduleSelector.text =
                        getDisplayTextForPicker(frequency)

                    this.textViewOptionTitleScheduleSelector
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            rightCompoundDrawable,
                            null
                        )
                }

                // The listener is set again on every bind, so a recycled row always selects the
                // frequency it now shows.
                return rowView.root.apply {
                    background = bgSelected
                    setOnClickListener {
                        selectedOption = frequency
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }.also { addView(it) }

    /**
     * Calling this again finds nothing to remove and only redraws.
     */
    fun removeRecurringOnce() {
        itemList.remove(RecurringFrequency.ONCE)
        (listView.adapter as ArrayAdapter<*>).notifyDataSetChanged()
    }

    /**
     * The when is used as a value with no else branch, so it must name every RecurringFrequency
     * constant or the code does not compile.
     */
    internal fun getDisplayTextForPicker(frequency: RecurringFrequency): String {
        return context.getString(
            when (frequency) {
                RecurringFrequency.ONCE -> R.string.recurring_investment_once
                RecurringFrequency.WEEKLY -> R.string.recurring_investment_weekly
                RecurringFrequency.BIWEEKLY -> R.string.recurring_investment_biweekly
                RecurringFrequency.MONTHLY -> R.string.recurring_investment_monthly
            }
        )
    }

    /**
     * Label for a fine-tune radio button: WeeklyValues show their constant name, MonthlyValues
     * their description, and any other enum gets empty text.
     */
    private fun Enum<*>.getFineTuneDescription() = when (this) {
        is WeeklyValues -> name
        is MonthlyValues -> description
        else -> ""
    }

    /**
     * Rebuilds the group from scratch each time the selected row is drawn; which buttons appear
     * depends on the runtime type of interval.fineTunedValue, and any other type leaves the group
     * empty but still shown.
     */
    internal fun loadAndShow(group: RadioGroup, interval: RecurringFrequency) {
        // Counts buttons so the end margin goes on all but the last: with four values, buttons 0
        // to 2 get 8dp and button 3 none.
        var i = 0
        val values = when (interval.fineTunedValue) {
            is WeeklyValues -> WeeklyValues.values()
            is MonthlyValues -> MonthlyValues.values()
            else -> arrayOf<Enum<*>>()
        }
        group.removeAllViews()
        values.forEach { value ->
            val childId = View.generateViewId()
            RadioButton(ContextThemeWrapper(group.context, R.style.PickerTheme)).apply {
                // The tag holds the enum value so the check step below can find this button by
                // value.
                tag = value
                id = childId
                this.layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    1.0F // weight
                ).apply {
                    if (i < values.size - 1) {
                        marginEnd = 8.toDp(context)
                    }
                }
                setMinWidth(59.toDp(context))
                setMinHeight(59.toDp(context))
                // Writes into the fineTunedValue of the currently selected constant without
                // redrawing the list.
                setOnClickListener { selectedOption.fineTunedValue = value }
                text = value.getFineTuneDescription()
                group.addView(this)
            }
            i++
        }

        // If no button's tag equals the current fine-tuned value, all stay unchecked.
        group.children.firstOrNull { it.tag == selectedOption.fineTunedValue }
            ?.let { it as RadioButton }
            ?.isChecked = true

        group.visible()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        // Only the name is stored; fineTunedValue is not part of the saved state.
        ss.selectedOptionName = selectedOption.name
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // A null name keeps the current option; a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        selectedOption = RecurringFrequency.valueOf(ss.selectedOptionName ?: return)
    }

    companion object {
        /**
         * The parcel constructor must read fields in the same order writeToParcel writes them.
         */
        private class SavedState : View.BaseSavedState {
            var selectedOptionName: String? = null

            constructor(superState: Parcelable?) : super(superState)

            private constructor(source: Parcel) : super(source) {
                selectedOptionName = source.readString()
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                super.writeToParcel(out, flags)
                out.writeString(selectedOptionName)
            }

            companion object {
                /**
                 * JvmField exposes CREATOR as a static field, where the Parcelable mechanism looks
                 * for it.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<SavedState> =
                    object : Parcelable.Creator<SavedState> {
                        override fun createFromParcel(parcel: Parcel): SavedState {
                            return SavedState(parcel)
                        }

                        override fun newArray(size: Int): Array<SavedState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }
    }
}
