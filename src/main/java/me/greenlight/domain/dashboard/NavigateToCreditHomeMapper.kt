/*
 * Ignores whatever state arrives and always replaces it with the credit home navigation state.
 */
package me.greenlight.domain.dashboard

internal object NavigateToCreditHomeMapper : (DashboardState) -> DashboardState.NavigateToCreditHome {
    override fun invoke(it: DashboardState): DashboardState.NavigateToCreditHome = DashboardState.NavigateToCreditHome
}
