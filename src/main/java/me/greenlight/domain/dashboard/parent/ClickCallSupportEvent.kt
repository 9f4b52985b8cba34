package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardAction

/**
 * Maps the call-phone permission result to a dashboard action.
 */
internal object ClickCallSupportEvent : (Boolean) -> DashboardAction {
    /**
     * Only true yields CallSupport; every false result maps to the denied action.
     */
    override fun invoke(isGranted: Boolean): DashboardAction =
        if (isGranted) DashboardAction.CallSupport else DashboardAction.DeniedCallPhonePermission
}
