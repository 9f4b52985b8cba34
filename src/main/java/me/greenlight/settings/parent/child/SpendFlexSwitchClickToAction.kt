/*
 * Turns a touch on the spend flex switch into a ToggleSpendFlex action.
 */
package me.greenlight.settings.parent.child

import android.view.MotionEvent
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsBinding

class SpendFlexSwitchClickToAction(
    private val binding: SettingsFragmentChildSettingsBinding
) : (MotionEvent) -> ChildSettingsUserAction.ToggleSpendFlex {

    override fun invoke(event: MotionEvent): ChildSettingsUserAction.ToggleSpendFlex {
        // Sends the negation of the current state: an unchecked switch gives isChecked = true,
        // whereas the pay link mapper sends the state as it is.
        return ChildSettingsUserAction.ToggleSpendFlex(
            isChecked = !binding.switchSpendFlex.switch.isChecked
        )
    }
}
