/*
 * Turns the contacts permission result into either the pick-contact action or the
 * permission-denied action.
 */
package me.greenlight.settings.parent.addchild

internal object ClickAddFromContactsMapper : (Boolean) -> AddChildAction {
    override fun invoke(granted: Boolean): AddChildAction =
        if (granted)
            AddChildAction.PickFromContacts
        else
            AddChildAction.DeniedContactPermission
}
