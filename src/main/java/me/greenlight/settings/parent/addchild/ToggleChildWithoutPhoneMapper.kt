/*
 * Wraps the checkbox state as a toggle action whose flag is the new checked value.
 */
package me.greenlight.settings.parent.addchild

internal object ToggleChildWithoutPhoneMapper : (Boolean) -> AddChildAction {
    override fun invoke(checked: Boolean) = AddChildAction.ToggleAppUser(checked)
}
