/*
 * Wraps each password text change, as received, in a PasswordChanged action.
 */
package me.greenlight.settings.child.setupandedit

object PasswordTextChangesMapper : (CharSequence) -> SetupEditAction {
    override operator fun invoke(it: CharSequence): SetupEditAction =
        SetupEditAction.PasswordChanged(it)
}
