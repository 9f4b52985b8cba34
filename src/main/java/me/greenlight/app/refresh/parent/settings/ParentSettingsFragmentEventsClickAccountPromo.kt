/*
 * Turns a Unit promo click emission into ParentSettingsAction.ClickAccount, sharing the account
 * click's action.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickAccountPromo : Function<Unit, ParentSettingsAction.ClickAccount> {
    override fun apply(it: Unit) = ParentSettingsAction.ClickAccount
}
