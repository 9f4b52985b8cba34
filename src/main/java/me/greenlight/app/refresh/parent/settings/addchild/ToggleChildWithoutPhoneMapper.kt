/*
 * Wraps each checked value unchanged in a ToggleAppUser action, so true stays true with no
 * inversion.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import io.reactivex.functions.Function

internal object ToggleChildWithoutPhoneMapper :
    Function<Boolean, AddChildAction.ToggleAppUser> {

    override fun apply(checked: Boolean): AddChildAction.ToggleAppUser =
        AddChildAction.ToggleAppUser(checked)

}
