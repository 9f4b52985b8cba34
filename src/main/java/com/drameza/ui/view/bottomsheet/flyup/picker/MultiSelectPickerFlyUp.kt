/*
 * Shows a bottom-sheet list where several options can be toggled, and reports the chosen positions
 * when Apply is tapped. onSetContentView builds the adapter, which owns the selection and calls
 * back on each toggle so Apply can be enabled or disabled. Once the sheet is attached, a one-shot
 * pre-draw check raises the Apply area if the list overflows.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

import android.content.Context
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.drameza.ui.R
import com.drameza.ui.databinding.FlyUpPickerBinding
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visible

class MultiSelectPickerFlyUp(context: Context) : DataFlyUp<MultiSelectFlyUpDataModel>(
    context,
    R.layout.fly_up_picker
) {

    private lateinit var binding: FlyUpPickerBinding

    override fun onSetContentView(view: View, dataModel: MultiSelectFlyUpDataModel) {
        // The toggle callback reads binding only when a row is tapped, so it can be built before
        // binding is assigned below. Apply is enabled only while at least one position is
        // selected.
        val adapter = MultiSelectPickerFlyUpAdapter(
            dataModel.options,
            dataModel.selectedOptionPositions
        ) {
            binding.buttonApply.enableWhen(it.isNotEmpty())
        }
        binding = FlyUpPickerBinding.bind(view).apply {
            textViewTitle.text = dataModel.title
            // With no description, the description view is left as the layout defines it.
            if (dataModel.description != null) {
                textViewDescription.visible()
                textViewDescription.text = dataModel.description
            }
            recyclerViewList.adapter = adapter
            buttonApply.visible()
            buttonApply.setOnClickListener {
                // Sends the adapter's live selection list in tap order. For example, an initial
                // [2] followed by a tap on row 0 gives [2, 0].
                clicks.onNext(MultiSelectPickerFlyUpClick.ClickApply(adapter.selectedOptionPositions))
                dismiss()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Needs onSetContentView to have run first, since binding is lateinit. The listener fires
        // once before the first draw, when the list has already been measured.
        OneShotPreDrawListener.add(binding.root) {
            whenListIsScrollable {
                binding.buttonApplyWrapper.elevation = context.resources.getDimension(R.dimen.dp_32)
            }
        }

    }

    private fun whenListIsScrollable(isScrollable: () -> Unit) {
        // The list counts as scrollable when its content is taller than the list. For example, a
        // range of 1200 px against a height of 800 px triggers the elevation.
        if (binding.recyclerViewList.computeVerticalScrollRange() > binding.recyclerViewList.height)
            isScrollable.invoke()
    }

}
