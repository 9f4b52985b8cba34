/*
 * Wraps each phone number text change, as received, in a PhoneNumberChanged action.
 */
package me.greenlight.settings.child.setupandedit

object PhoneNumberChangesMapper : (CharSequence) -> SetupEditAction {
    override operator fun invoke(it: CharSequence): SetupEditAction =
        SetupEditAction.PhoneNumberChanged(it)
}
