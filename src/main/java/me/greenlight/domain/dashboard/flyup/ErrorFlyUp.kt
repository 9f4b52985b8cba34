/*
 * Shows a vendor-down error sheet whose title and description switch to maintenance wording when
 * ErrorFlyUpDataModel says maintenance is enabled. The got-it button closes the sheet, while
 * contact-support emits a click for the caller to handle.
 */
package me.greenlight.domain.dashboard.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import me.greenlight.R
import me.greenlight.databinding.FlyUpErrorInfoBinding

class ErrorFlyUp(context: Context) :
    DataFlyUp<ErrorFlyUpDataModel>(context, R.layout.fly_up_error_info) {

    private lateinit var binding: FlyUpErrorInfoBinding
    override fun onSetContentView(view: View, dataModel: ErrorFlyUpDataModel) {
        binding = FlyUpErrorInfoBinding.bind(view)
        binding.buttonGotIt.setOnClickListener {
            dismiss()
        }

        binding.textViewTitle.text = context.getString(R.string.fly_up_vendor_down_title)
        // This only emits the click, so the sheet stays open after contact-support is tapped.
        binding.buttonContactSupport.setOnClickListener {
            clicks.onNext(ErrorFlyUpClicks.ClickContactSupport)
        }

        // For example, isMaintenanceEnabled true picks both maintenance strings, and false picks
        // the plain vendor-down title and description.
        binding.textViewTitle.text = if (dataModel.isMaintenanceEnabled)
            context.getString(R.string.fly_up_vendor_down_title_maintenance)
        else context.getString(R.string.fly_up_vendor_down_title)

        binding.textViewDesc.text = if (dataModel.isMaintenanceEnabled)
            context.getString(R.string.fly_up_vendor_down_desc_maintenance)
        else
            context.getString(R.string.fly_up_vendor_down_desc)

    }
}
