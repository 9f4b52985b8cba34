/*
 * Maps a Unit click event to the ClickSignOut action object, ignoring its input.
 */
package me.greenlight.settings.child.settings

internal object ChildSettingsClickSignOut : (Unit) -> ChildSettingsAction.ClickSignOut {

    override fun invoke(it: Unit): ChildSettingsAction.ClickSignOut {
        return ChildSettingsAction.ClickSignOut
    }

}
