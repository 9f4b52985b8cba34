/*
 * Maps a Unit click event to the OpenHelp action object, ignoring the input.
 */
package me.greenlight.settings.child.settings

internal object ChildSettingsClickHelp : (Unit) -> ChildSettingsAction.OpenHelp {

    override fun invoke(it: Unit): ChildSettingsAction.OpenHelp {
        return ChildSettingsAction.OpenHelp
    }

}
