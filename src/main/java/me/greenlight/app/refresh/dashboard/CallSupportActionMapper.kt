/*
 * Turns a phone-call permission result into CallSupport when granted, else
 * DeniedCallPhonePermission, for use in Rx map().
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

internal object CallSupportActionMapper : Function<Boolean, DashboardAction> {
    override fun apply(granted: Boolean): DashboardAction {
        return if (granted) DashboardAction.CallSupport else DashboardAction.DeniedCallPhonePermission
    }
}
