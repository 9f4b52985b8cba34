/*
 * Shows a fly-up sheet with a link-account button and a close button. Pressing link first emits
 * LinkAccountButtonPressed on the inherited clicks stream, then dismisses the sheet. Close only
 * dismisses.
 */
package me.greenlight.settings.parent.funding.sources.add

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsAddFundingSourceFlyupBinding

class AddFundingSourceFlyUp(
    context: Context,
    layoutRes: Int = R.layout.settings_add_funding_source_flyup
) : BasicFlyUp(context, layoutRes) {

    /**
     * Holds the binding made in onSetContentView; it stays null until that callback runs.
     */
    private var binding: SettingsAddFundingSourceFlyupBinding? = null

    override fun onSetContentView(view: View) {
        val binding = SettingsAddFundingSourceFlyupBinding.bind(view)
        binding.buttonLinkAccount.setOnClickListener {
            clicks.onNext(AddFundingSourceFlyUpClicks.LinkAccountButtonPressed)
            dismiss()
        }

        binding.buttonClose.setOnClickListener { dismiss() }

        this.binding = binding
    }
}
