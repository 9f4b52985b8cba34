/*
 * Shows a bottom-sheet list with one highlighted option and closes as soon as any row is tapped.
 * The tapped position goes out as SelectOption, first to the clicks stream and then to the
 * optional onItemClick callback, before dismiss.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

import android.content.Context
import android.view.View
import com.drameza.ui.R
import com.drameza.ui.databinding.FlyUpPickerBinding
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

class SingleSelectPickerFlyUp(
    context: Context,
    private val onItemClick: ((FlyUpClicks) -> Unit)? = null,
) : DataFlyUp<SingleSelectPickerFlyUpDataModel>(
    context,
    R.layout.fly_up_picker
) {

    private lateinit var binding: FlyUpPickerBinding

    override fun onSetContentView(view: View, dataModel: SingleSelectPickerFlyUpDataModel) {
        FlyUpPickerBinding.bind(view).apply {
            textViewTitle.text = dataModel.title
            recyclerViewList.adapter = SingleSelectPickerFlyUpAdapter(
                dataModel.options,
                dataModel.selectedOptionPosition
            ) {
                // The two receivers get separate SelectOption objects built from the same
                // position.
                clicks.onNext(SingleSelectPickerFlyUpClicks.SelectOption(it))
                onItemClick?.invoke(SingleSelectPickerFlyUpClicks.SelectOption(it))
                // There is no Apply step: a single tap both picks the option and closes the sheet.
                dismiss()
            }
        }.also { binding = it }
    }

}
