/*
 * Turns a touch on the pay link switch into a TogglePayLink action.
 */
package me.greenlight.settings.parent.child

import android.view.MotionEvent
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsBinding

class PayLinkSwitchToggleToAction(
    private val binding: SettingsFragmentChildSettingsBinding
) : (MotionEvent) -> ChildSettingsUserAction.TogglePayLink {

    /**
     * isEnabled is read from the switch's current checked state in the binding, not from the
     * MotionEvent.
     */
    override fun invoke(event: MotionEvent) = ChildSettingsUserAction.TogglePayLink(
        isEnabled = binding.viewAllowLinkSharing.switchPayLinkToggle.switch.isChecked
    )
}
