/*
 * Turns a Unit click event into the ClickLinkedAccounts action object, with the same result on
 * every call.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickLinkedAccounts

internal object ClickLinkedAccountsMapper : (Unit) -> ClickLinkedAccounts {
    override fun invoke(unit: Unit): ClickLinkedAccounts = ClickLinkedAccounts
}
