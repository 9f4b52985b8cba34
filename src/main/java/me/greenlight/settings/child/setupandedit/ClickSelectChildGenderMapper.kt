/*
 * Ignores its Unit input and always returns the fixed ClickSelectChildGender action.
 */
package me.greenlight.settings.child.setupandedit

object ClickSelectChildGenderMapper : (Unit) -> SetupEditAction {
    override operator fun invoke(it: Unit): SetupEditAction =
        SetupEditAction.ClickSelectChildGender
}
