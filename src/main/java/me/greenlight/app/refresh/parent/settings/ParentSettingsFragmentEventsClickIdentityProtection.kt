/*
 * RxJava Function turning each Unit emission into ParentSettingsAction.ClickIdentityProtection,
 * discarding the Unit argument.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickIdentityProtection : Function<Unit, ParentSettingsAction.ClickIdentityProtection> {
    override fun apply(it: Unit) = ParentSettingsAction.ClickIdentityProtection
}
