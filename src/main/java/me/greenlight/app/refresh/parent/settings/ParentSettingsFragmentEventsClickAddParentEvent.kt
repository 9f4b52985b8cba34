/*
 * Turns each Unit emission into ParentSettingsAction.ClickAddParent so a click stream can feed the
 * settings action stream.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickAddParentEvent : Function<Unit, ParentSettingsAction.ClickAddParent> {
    override fun apply(item: Unit): ParentSettingsAction.ClickAddParent = ParentSettingsAction.ClickAddParent }
