/*
 * Maps a Unit click event to the ClickGreenlightGift action object; the input carries no data.
 */
package me.greenlight.settings.child.settings

internal object ChildSettingsClickGreenlightGift : (Unit) -> ChildSettingsAction.ClickGreenlightGift {

    override fun invoke(it: Unit): ChildSettingsAction.ClickGreenlightGift {
        return ChildSettingsAction.ClickGreenlightGift
    }

}
