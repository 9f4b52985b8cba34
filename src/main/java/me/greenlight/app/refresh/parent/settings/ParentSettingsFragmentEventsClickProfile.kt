/*
 * Maps each Unit emission to ParentSettingsAction.ClickProfile, ignoring the Unit input.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickProfile : Function<Unit, ParentSettingsAction.ClickProfile> {
    override fun apply(it: Unit) = ParentSettingsAction.ClickProfile
}
