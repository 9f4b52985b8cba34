/*
 * On any failure, child settings open directly and the throwable is ignored.
 */
package me.greenlight.domain.dashboard

internal object ChildSettingsErrorMapper : (Throwable) -> DashboardState {

    override fun invoke(throwable: Throwable): DashboardState = DashboardState.OpenChildSettings

}
