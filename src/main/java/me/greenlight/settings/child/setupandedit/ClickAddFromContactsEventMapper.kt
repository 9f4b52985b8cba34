/*
 * Turns a permission result into a setup/edit action: granted leads to PickFromContacts, and
 * denied leads to DeniedContactPermission.
 */
package me.greenlight.settings.child.setupandedit

object ClickAddFromContactsEventMapper : (Boolean) -> SetupEditAction {
    override operator fun invoke(granted: Boolean): SetupEditAction =
        if (granted) SetupEditAction.PickFromContacts else SetupEditAction.DeniedContactPermission
}
