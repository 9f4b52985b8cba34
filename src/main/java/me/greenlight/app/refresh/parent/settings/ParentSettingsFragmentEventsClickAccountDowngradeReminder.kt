/*
 * Maps a Unit emission from the downgrade reminder to ParentSettingsAction.ClickAccount, the same
 * action the plain account click yields.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickAccountDowngradeReminder : Function<Unit, ParentSettingsAction.ClickAccount> {
    override fun apply(it: Unit) = ParentSettingsAction.ClickAccount
}
