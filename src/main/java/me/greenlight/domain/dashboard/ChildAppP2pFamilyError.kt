/*
 * Ignores the Throwable and yields an entry-point state with its flag false instead of an Error.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.ShowP2PFamilyEntryPoint

object ChildAppP2pFamilyError : Function1<Throwable, DashboardState> {
    override fun invoke(error: Throwable): ShowP2PFamilyEntryPoint {
        return ShowP2PFamilyEntryPoint(false)
    }
}
