/*
 * Builds a refreshed state for the current user from a fetched dashboard, choosing the parent or
 * child variant by role. It emits that state first and the incoming state second.
 */
package me.greenlight.app.main

import io.reactivex.Flowable
import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.data.model.DashboardMeta

class RefreshMapper constructor(
    private val user: User?,
    private val dashboard: DashboardResponse,
    private val dashboardMeta: DashboardMeta
) : Function<TDOMainState, Flowable<TDOMainState>> {

    override fun apply(settings: TDOMainState): Flowable<TDOMainState> {
        // A null user, or any role other than the three handled here, falls through to a Noop
        // followed by the incoming state.
        val action = when (user?.role()) {
            Role.PARENT, Role.APPROVER -> {
                // Parents and approvers share one variant. The dashboard's wallet must be non-null
                // here or the !! throws, and a null children list or null user actions become
                // empty lists.
                Flowable.just(
                    TDOMainState.RefreshedParent(
                        user!!,
                        dashboard.wallet!!,
                        user.children().orEmpty(),
                        dashboardMeta,
                        dashboard.userActions.orEmpty()
                    ), settings
                )
            }
            // Children get the user as returned by dashboardMeta.userWithCard instead of the raw
            // user.
            Role.CHILD -> {
                Flowable.just(
                    TDOMainState.RefreshedChild(
                        dashboardMeta.userWithCard(user!!),
                        dashboardMeta,
                        dashboard.userActions.orEmpty()
                    ), settings
                )
            }
            else -> Flowable.just(TDOMainState.Noop, settings)
        }
        return action
    }
}
