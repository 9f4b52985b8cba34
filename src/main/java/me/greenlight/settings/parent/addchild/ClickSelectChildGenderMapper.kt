/*
 * Maps a gender selector click, ignoring its Unit payload, to the select-gender action.
 */
package me.greenlight.settings.parent.addchild

internal object ClickSelectChildGenderMapper : (Unit) -> AddChildAction {
    override fun invoke(unit: Unit) = AddChildAction.ClickSelectChildGender
}
