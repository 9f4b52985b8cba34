/*
 * Wraps each emitted CharSequence as received in a UsernameChanged action, with no trimming or
 * checks here.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import io.reactivex.functions.Function

internal object UsernameChangeMapper :
    Function<CharSequence, AddChildAction.UsernameChanged> {

    override fun apply(it: CharSequence): AddChildAction.UsernameChanged =
        AddChildAction.UsernameChanged(it)

}
