/*
 * RxJava Function that converts each Unit emission into ParentSettingsAction.ClickFundingAccounts,
 * ignoring the input.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickFundingAccounts : Function<Unit, ParentSettingsAction.ClickFundingAccounts> {
    override fun apply(it: Unit) = ParentSettingsAction.ClickFundingAccounts
}
