/*
 * Maps each Unit emission to ParentSettingsAction.ClickHistory; the type's name differs from the
 * action it yields.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickFundigHistory : Function<Unit, ParentSettingsAction.ClickHistory> {
    override fun apply(it: Unit) = ParentSettingsAction.ClickHistory
}
