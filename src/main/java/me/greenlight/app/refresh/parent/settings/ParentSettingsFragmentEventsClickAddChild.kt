/*
 * RxJava Function that turns each Unit emission into ParentSettingsAction.ClickAddChild, ignoring
 * the input value.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickAddChild : Function<Unit, ParentSettingsAction.ClickAddChild>{
    override fun apply(it: Unit): ParentSettingsAction.ClickAddChild = ParentSettingsAction.ClickAddChild }
