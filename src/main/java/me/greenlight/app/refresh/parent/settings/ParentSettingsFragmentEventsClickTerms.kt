/*
 * RxJava Function that maps each Unit emission to ParentSettingsAction.ClickTerms without using
 * the argument.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickTerms : Function<Unit, ParentSettingsAction.ClickTerms>{
    override fun apply(item: Unit) = ParentSettingsAction.ClickTerms }
