/*
 * RxJava Function that converts each Unit emission into ParentSettingsAction.ClickAppSecurity,
 * discarding the input since Unit carries no data.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickAppSecurityEvent : Function<Unit, ParentSettingsAction.ClickAppSecurity> {
    override fun apply(item: Unit): ParentSettingsAction.ClickAppSecurity = ParentSettingsAction.ClickAppSecurity }
