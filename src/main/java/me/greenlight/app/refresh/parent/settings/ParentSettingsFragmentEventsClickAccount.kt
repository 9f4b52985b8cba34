/*
 * Maps each Unit click emission to ParentSettingsAction.ClickAccount, as an RxJava Function usable
 * in a map step.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickAccount : Function<Unit, ParentSettingsAction.ClickAccount> {
    override fun apply(it: Unit) = ParentSettingsAction.ClickAccount
}
