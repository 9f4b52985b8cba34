/*
 * RxJava Function mapping each Unit emission to ParentSettingsAction.ClickAddMoney; the Unit
 * argument carries nothing and is ignored.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickAddMoney : Function<Unit, ParentSettingsAction.ClickAddMoney> {
    override fun apply(item: Unit): ParentSettingsAction.ClickAddMoney = ParentSettingsAction.ClickAddMoney }
