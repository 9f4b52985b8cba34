/*
 * Bottom-sheet fly-up built on BasicFlyUp from a settings layout. Once the content view is set, it
 * binds the layout and turns a close-button tap into a ClickClose event followed by dismissal.
 */
package me.greenlight.settings.parent.approver.add.fly_up

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp

import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFlyUpWhatCanThisPersonDoBinding

class WhatCanThisPersonDoFlyUp(
    context: Context
) : BasicFlyUp(
    context,
    R.layout.settings_fly_up_what_can_this_person_do
) {

    /**
     * Assigned only in onSetContentView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: SettingsFlyUpWhatCanThisPersonDoBinding

    override fun onSetContentView(view: View) {
        binding = SettingsFlyUpWhatCanThisPersonDoBinding.bind(view)

        binding.buttonClose.setOnClickListener {
            // The event is emitted before dismiss, so subscribers see ClickClose before the sheet
            // closes.
            clicks.onNext(WhatCanThisPersonDoFlyUpClicks.ClickClose)
            dismiss()
        }
    }
}
