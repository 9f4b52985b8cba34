/*
 * Wraps each text change, unmodified, in a DobChanged action for the model.
 */
package me.greenlight.settings.child.setupandedit

object DobTextChangesMapper : (CharSequence) -> SetupEditAction {
    override operator fun invoke(it: CharSequence): SetupEditAction =
        SetupEditAction.DobChanged(it)
}
