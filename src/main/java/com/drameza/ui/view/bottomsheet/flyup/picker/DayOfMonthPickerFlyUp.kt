package com.drameza.ui.view.bottomsheet.flyup.picker

import android.content.Context
import android.view.View
import com.drameza.ui.R
import com.drameza.ui.databinding.FlyUpDayOfMonthPickerBinding
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible

/**
 * Bottom sheet with the days 1 to 28. With a single-select model a tap reports the day and closes
 * the sheet; with a multi-select model taps toggle days and the apply button reports the selection.
 */
class DayOfMonthPickerFlyUp(context: Context) : DataFlyUp<DayOfMonthFlyUpDataModel>(
    context,
    R.layout.fly_up_day_of_month_picker
) {

    override fun onSetContentView(view: View, dataModel: DayOfMonthFlyUpDataModel) {
        FlyUpDayOfMonthPickerBinding.bind(view).apply {
            when (dataModel) {
                is DayOfMonthFlyUpDataModel.SingleSelectDayOfMonthFlyUpDataModel -> {
                    buttonApply.gone()
                    recyclerViewDaysOfMonth.adapter = DayOfMonthPickerFlyUpAdapter(listOf(dataModel.selectedDayOfMonth)) {
                        clicks.onNext(DayOfMonthFlyUpClicks.SelectDayOfMonth(it))
                        dismiss()
                    }
                }
                is DayOfMonthFlyUpDataModel.MultiSelectDayOfMonthFlyUpDataModel -> {
                    val adapter = DayOfMonthPickerFlyUpAdapter(dataModel.selectedDaysOfMonth)
                    recyclerViewDaysOfMonth.adapter = adapter
                    buttonApply.visible()
                    buttonApply.setOnClickListener {
                        clicks.onNext(DayOfMonthFlyUpClicks.ClickApply(adapter.selectedDaysOfMonth.toList()))
                        dismiss()
                    }
                }
            }
        }
    }
}
