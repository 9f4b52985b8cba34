/*
 * Maps each Unit emission to ParentSettingsAction.OpenHelp, an Open action rather than a Click
 * one.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickHelp : Function<Unit, ParentSettingsAction.OpenHelp> {
    override fun apply(it: Unit) = ParentSettingsAction.OpenHelp
}
