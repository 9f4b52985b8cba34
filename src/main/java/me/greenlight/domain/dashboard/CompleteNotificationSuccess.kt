package me.greenlight.domain.dashboard

/**
 * Show dismiss success state after notification completion
 */
class CompleteNotificationSuccess(private val action: DashboardAction.CompleteUserAction) :
    (String) -> DashboardState {
    /**
     * The response string is ignored; the state comes only from the originating action.
     */
    override fun invoke(data: String): DashboardState =
        DashboardState.DismissedSuccess(action.userAction, action.isChildTab, action.source)
}
