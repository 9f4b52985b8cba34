/*
 * Maps a boolean grant result to PickFromContacts when true and to DeniedContactPermission
 * otherwise.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import io.reactivex.functions.Function

internal object ClickAddFromContactsMapper : Function<Boolean, AddChildAction> {

    override fun apply(granted: Boolean): AddChildAction = when {
        granted -> AddChildAction.PickFromContacts
        else -> AddChildAction.DeniedContactPermission
    }

}
