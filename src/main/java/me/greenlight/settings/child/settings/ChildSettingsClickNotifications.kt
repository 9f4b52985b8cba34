/*
 * Maps a Unit click event to the ClickNotifications action object; the input carries no data.
 */
package me.greenlight.settings.child.settings

internal object ChildSettingsClickNotifications : (Unit) -> ChildSettingsAction.ClickNotifications {

    override fun invoke(it: Unit): ChildSettingsAction.ClickNotifications {
        return ChildSettingsAction.ClickNotifications
    }

}
