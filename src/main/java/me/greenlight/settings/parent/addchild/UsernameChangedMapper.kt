/*
 * Wraps each username text change into an action carrying the current text unchanged.
 */
package me.greenlight.settings.parent.addchild

internal object UsernameChangedMapper : (CharSequence) -> AddChildAction {
    override fun invoke(username: CharSequence) = AddChildAction.UsernameChanged(username)
}
