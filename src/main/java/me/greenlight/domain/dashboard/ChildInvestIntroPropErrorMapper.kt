/*
 * Turns any failure while preparing the invest intro screen into its Error variant, keeping the
 * throwable.
 */
package me.greenlight.domain.dashboard

internal object ChildInvestIntroPropErrorMapper : (Throwable) -> DashboardState.NavigateToInvestIntroScreen {

    override fun invoke(throwable: Throwable): DashboardState.NavigateToInvestIntroScreen =
        DashboardState.NavigateToInvestIntroScreen.Error(throwable)

}
