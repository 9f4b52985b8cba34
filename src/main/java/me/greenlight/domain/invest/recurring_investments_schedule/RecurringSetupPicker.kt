/*
 * A FrameLayout that shows one list row per RecurringFrequency and tracks which one the user
 * picked. Each row renders its title; the selected row also gets a tinted background, a checkmark
 * and a RadioGroup of weekly or monthly fine-tune values, whose buttons write into that
 * frequency's fineTunedValue. Tapping a row makes it selectedOption, and any change to
 * selectedOption or to the items list redraws all rows through the adapter. Only the selected
 * frequency's name survives state saving, through the SavedState parcel.
 */
package me.greenlight.domain.invest.recurring_investments_schedule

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
import com.drameza.ui.view.gone
import com.drameza.ui.view.toDp
import com.drameza.ui.view.visible
import me.greenlight.R
import me.greenlight.databinding.RecurringSetupSelectorItemBinding
import me.greenlight.platform.refresh.invest.MonthlyValues
import me.greenlight.platform.refresh.invest.RecurringFrequency
import me.greenlight.platform.refresh.invest.WeeklyValues

class RecurringSetupPicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * The setter redraws every row so the highlight and the fine-tune group follow the new value;
   * WEEKLY is the default.
   */
  var selectedOption: RecurringFrequency = RecurringFrequency.WEEKLY
    set(value) {
      field = value
      (listView.adapter as ArrayAdapter<*>).notifyDataSetChanged()
    }

  /**
   * Mutable copy of all frequencies; the adapter is built over this same list, so removing an
   * entry here changes what the list shows.
   */
  val items = RecurringFrequency.values().toMutableList()

  private val listView: ListView = ListView(context).apply {
    id = View.generateViewId()
    divider = AppCompatResources.getDrawable(
      context,
      R.drawable.divider_with_left_padding
    )
    adapter = object : ArrayAdapter<RecurringFrequency>(
      context,
      R.layout.recurring_setup_selector_item,
      items
    ) {

      override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
      ): View {
        val layoutInflater = LayoutInflater.from(context)
        // Reuses a recycled row when one is given, then binds it, so new and recycled rows take
        // the same rendering path.
        val layout = convertView ?: RecurringSetupSelectorItemBinding.inflate(
          layoutInflater,
          this@apply,
          false
        ).root

        return renderForFrequency(
          frequency = items[position],
          options = RecurringSetupSelectorItemBinding.bind(layout)
        )
      }

      private fun renderForFrequency(
        options: RecurringSetupSelectorItemBinding,
        frequency: RecurringFrequency
      ): View {
        // Unselected rows get a null background and icon, which also clears the highlight left on
        // a recycled row that was selected before.
        val (background, icon) = if (frequency == selectedOption) {
          options.radioGroupScheduleOptionsScheduleSelector.loadAndShow(frequency)

          val color = ColorDrawable(context.getColor(R.color.mint_10))
          val drawable = AppCompatResources.getDrawable(context, R.drawable.checkmark)

          Pair(color, drawable)
        } else {
          options.radioGroupScheduleOptionsScheduleSelector.gone()
          null to null
        }

        options.textViewOptionTitleScheduleSelector.text = frequency.getDisplayTextForPicker()
        options.textViewOptionTitleScheduleSelector.setCompoundDrawablesRelativeWithIntrinsicBounds(
          null,
          null,
          icon,
          null
        )

        options.root.apply {
          setBackground(background)
          // Assigning selectedOption runs the setter, which already refreshes the adapter, before
          // this row's own notifyDataSetChanged call.
          setOnClickListener {
            this@RecurringSetupPicker.selectedOption = frequency
            notifyDataSetChanged()
          }
        }

        return options.root
      }
    }
  }

  init {
    addView(listView)
  }

  fun removeRecurringOnce() {
    items.remove(RecurringFrequency.ONCE)
    (listView.adapter as ArrayAdapter<*>).notifyDataSetChanged()
  }

  private fun RecurringFrequency.getDisplayTextForPicker(): String {
    return context.getString(
      when (this) {
        RecurringFrequency.ONCE -> R.string.recurring_investment_once
        RecurringFrequency.WEEKLY -> R.string.recurring_investment_weekly
        RecurringFrequency.BIWEEKLY -> R.string.recurring_investment_biweekly
        RecurringFrequency.MONTHLY -> R.string.recurring_investment_monthly
      }
    )
  }

  /**
   * Weekly values show their enum name, monthly values their description, and any other enum an
   * empty label.
   */
  private val Enum<*>.fineTuneDescription: String
    get() = when (this) {
      is WeeklyValues -> this.name
      is MonthlyValues -> this.description
      else -> ""
    }

  /**
   * Rebuilds the group from scratch on every render. Each button is tagged with its enum value and
   * gets equal weight and a 59dp minimum size; every button except the last also gets an 8dp end
   * margin.
   */
  private fun RadioGroup.loadAndShow(interval: RecurringFrequency) {
    // Frequencies without fine-tuned values show an empty group
    val items: Array<out Enum<*>> = when (interval.fineTunedValue) {
      is WeeklyValues -> WeeklyValues.values()
      is MonthlyValues -> MonthlyValues.values()
      else -> emptyArray()
    }

    this.removeAllViews()

    items.forEachIndexed { index, next ->
      val button = RadioButton(ContextThemeWrapper(this.context, R.style.PickerTheme)).apply {
        tag = next
        id = View.generateViewId()
        layoutParams = RadioGroup.LayoutParams(
          RadioGroup.LayoutParams.MATCH_PARENT,
          RadioGroup.LayoutParams.WRAP_CONTENT,
          1f
        ).apply {
          minWidth = 59.toDp(context)
          minHeight = 59.toDp(context)

          if (index < items.size - 1) {
            marginEnd = 8.toDp(context)
          }
        }

        // Stores the choice on the selected RecurringFrequency value itself rather than in any
        // view state.
        setOnClickListener { selectedOption.fineTunedValue = next }
        text = next.fineTuneDescription
      }

      addView(button)

      // Runs after each button is added, so the button whose tag equals the current fineTunedValue
      // is checked as soon as it exists; when no tag matches, the null cast leaves nothing
      // checked.
      children.find { it.tag == selectedOption.fineTunedValue }
        .let { it as RadioButton? }
        ?.isChecked = true
    }

    visible()
  }

  /**
   * Saves only the frequency name; fine-tuned values and a removed ONCE entry are not part of this
   * state.
   */
  override fun onSaveInstanceState(): Parcelable? {
    val superState = super.onSaveInstanceState()
    val customState = SavedState(superState)
    customState.selectedOptionName = selectedOption.name
    return customState
  }

  /**
   * The unconditional cast requires the state to be the SavedState produced above; a null name
   * keeps the current selection.
   */
  override fun onRestoreInstanceState(state: Parcelable) {
    val customState = state as SavedState
    super.onRestoreInstanceState(customState.superState)
    customState.selectedOptionName?.let {
      // valueOf throws if the saved name no longer matches a RecurringFrequency constant.
      selectedOption = RecurringFrequency.valueOf(it)
    } ?: return
  }

  companion object {
    /**
     * Writes the selected frequency name after the base view state; the parcel constructor reads
     * it back in the same order, which must stay matched.
     */
    private class SavedState : BaseSavedState {
      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedState> {
          override fun createFromParcel(parcel: Parcel): SavedState {
            return SavedState(parcel)
          }

          override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls(size)
          }
        }
      }

      constructor(superState: Parcelable?) : super(superState)

      private constructor(parcel: Parcel) : super(parcel) {
        selectedOptionName = parcel.readString()
      }

      var selectedOptionName: String? = null

      override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(selectedOptionName)
      }
    }
  }
}
