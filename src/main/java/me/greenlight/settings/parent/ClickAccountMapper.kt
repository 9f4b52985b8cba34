/*
 * Maps a Unit click event to the singleton ClickAccount action, ignoring its input.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickAccount

internal object ClickAccountMapper : (Unit) -> ClickAccount {
    override fun invoke(unit: Unit): ClickAccount = ClickAccount
}
