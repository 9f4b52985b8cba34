/*
 * Shows a bottom sheet picker where one tap chooses an option and closes the sheet. The tapped row
 * position goes out as SelectOption through clicks and, when given, to onItemClick, then the sheet
 * dismisses.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

import android.content.Context
import android.view.View
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.FlyUpPickerBinding
import com.drameza.ui.invest.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.invest.view.bottomsheet.flyup.base.FlyUpClicks

class SingleSelectPickerFlyUp(
    context: Context,
    private val onItemClick: ((FlyUpClicks) -> Unit)? = null
) : DataFlyUp<SingleSelectPickerFlyUpDataModel>(context, R.layout.fly_up_picker) {

    private lateinit var binding: FlyUpPickerBinding

    override fun onSetContentView(view: View, dataModel: SingleSelectPickerFlyUpDataModel) {
        binding = FlyUpPickerBinding.bind(view).apply {
            textViewTitle.text = dataModel.title

            recyclerViewList.adapter = SingleSelectPickerFlyUpAdapter(
                dataModel.options,
                dataModel.selectedOptionPosition
            ) { optionId ->
                clicks.onNext(SingleSelectPickerFlyUpClicks.SelectOption(optionId))
                // Each channel gets its own SelectOption object; this call is skipped when
                // onItemClick is null.
                onItemClick?.invoke(SingleSelectPickerFlyUpClicks.SelectOption(optionId))
                dismiss()
            }
        }
    }
}
