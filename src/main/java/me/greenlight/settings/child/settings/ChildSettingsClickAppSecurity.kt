/*
 * Maps a Unit click event to the ClickAppSecurity action object; the input carries no data.
 */
package me.greenlight.settings.child.settings

internal object ChildSettingsClickAppSecurity : (Unit) -> ChildSettingsAction.ClickAppSecurity {

    override fun invoke(it: Unit): ChildSettingsAction.ClickAppSecurity {
        return ChildSettingsAction.ClickAppSecurity
    }

}
