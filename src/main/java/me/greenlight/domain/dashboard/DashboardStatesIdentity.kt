/*
 * Returns the given array of states itself, with no transformation.
 */
package me.greenlight.domain.dashboard

internal object DashboardStatesIdentity : (Array<Any>) -> Array<Any> {
    override fun invoke(dashboardStates: Array<Any>): Array<Any> {
        return dashboardStates
    }
}
