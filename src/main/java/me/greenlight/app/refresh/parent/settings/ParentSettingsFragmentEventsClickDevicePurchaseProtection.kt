/*
 * RxJava Function turning each Unit emission into
 * ParentSettingsAction.ClickDevicePurchaseProtection without reading its argument.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickDevicePurchaseProtection : Function<Unit, ParentSettingsAction.ClickDevicePurchaseProtection> {
    override fun apply(it: Unit) = ParentSettingsAction.ClickDevicePurchaseProtection
}
