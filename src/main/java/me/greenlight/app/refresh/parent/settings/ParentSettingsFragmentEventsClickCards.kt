/*
 * Maps each Unit emission to ParentSettingsAction.ClickCards, ignoring the Unit input entirely.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickCards : Function<Unit, ParentSettingsAction.ClickCards> {
    override fun apply(it: Unit) = ParentSettingsAction.ClickCards
}
