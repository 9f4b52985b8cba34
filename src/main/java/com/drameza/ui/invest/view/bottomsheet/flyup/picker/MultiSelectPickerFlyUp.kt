/*
 * Shows a bottom sheet picker for choosing several options. Taps in the adapter enable the apply
 * button only while any option is chosen. Apply emits ClickApply with the chosen positions through
 * clicks, then dismisses.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

import android.content.Context
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.FlyUpPickerBinding
import com.drameza.ui.invest.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.invest.view.enableWhen
import com.drameza.ui.invest.view.visible

class MultiSelectPickerFlyUp(context: Context) :
    DataFlyUp<MultiSelectFlyUpDataModel>(context, R.layout.fly_up_picker) {

    private lateinit var binding: FlyUpPickerBinding

    override fun onSetContentView(view: View, dataModel: MultiSelectFlyUpDataModel) {
        // The callback reads binding only when a row is tapped, so building the adapter before
        // binding is assigned below works.
        val adapter = MultiSelectPickerFlyUpAdapter(
            dataModel.options,
            dataModel.selectedOptionPositions
        ) { selectedOptions ->
            binding.buttonApply.enableWhen(selectedOptions.isNotEmpty())
        }
        binding = FlyUpPickerBinding.bind(view).apply {
            textViewTitle.text = dataModel.title

            dataModel.description?.let { description ->
                textViewDescription.visible()
                textViewDescription.text = description
            }

            recyclerViewList.adapter = adapter

            buttonApply.visible()
            buttonApply.setOnClickListener {
                clicks.onNext(MultiSelectPickerFlyUpClick.ClickApply(adapter.selectedOptionPositions))
                dismiss()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs once, before the first draw, so the list has its measured height; binding must
        // already be set by onSetContentView.
        OneShotPreDrawListener.add(binding.root) {
            // Raise the apply button above the list when the list scrolls underneath it
            whenListIsScrollable {
                binding.buttonApplyWrapper.elevation = context.resources.getDimension(R.dimen.dp_32)
            }
        }
    }

    private fun whenListIsScrollable(isScrollable: () -> Unit) {
        // Scroll range is the full content height: 900 px of rows in a 600 px tall list means rows
        // are hidden, so the callback runs.
        if (binding.recyclerViewList.computeVerticalScrollRange() > binding.recyclerViewList.height) {
            isScrollable.invoke()
        }
    }
}
