package me.greenlight.domain.dashboard

import java.math.BigDecimal
import me.greenlight.earn.features.tasks.data.models.TaskSummary
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.safety.core.common.DashboardType

sealed class DashboardState : BaseState() {
    /**
     * Every dashboard state reports no UI event; subclasses do not override this.
     */
    override val uiEvent = DashboardViewEvents.None

    /**
     * The requested event is ignored and the same state comes back, so a view event never changes
     * or replaces a dashboard state.
     */
    override fun updateUIEvent(viewEvent: DashboardViewEvents) = this

    data class StartTasksModule(
        val title: String,
        val shouldShowTitle: Boolean,
        val taskSummary: TaskSummary,
        val shouldShowSetupInfo: Boolean,
        val hasError: Boolean = false
    ) : DashboardState()

    data class StartSosModule(
        val isSosActivated: Boolean,
        val dashboardType: DashboardType,
        val isChildInvited: Boolean = false
    ) : DashboardState()

    data class StartSpendModule(val amount: BigDecimal) : DashboardState()

    /**
     * autofunding may be left out and is then null; pendingLoadAmount has no default and must
     * always be given.
     */
    data class StartWallet(val amount: BigDecimal, val autofunding: String? = null, val pendingLoadAmount: BigDecimal) : DashboardState()

    data class StartUserActionModule(val userActionResponse: List<UserActionResponse>) : DashboardState()
    object StartSupport : DashboardState()

    /**
     * The card-toggle outcomes are split into success and an error that carries the thrown cause.
     */
    sealed class TurnCardOff : DashboardState() {
        object Success : TurnCardOff()
        data class Error(val t: Throwable) : TurnCardOff()
    }

    sealed class TurnCardOn : DashboardState() {
        object Success : TurnCardOn()
        data class Error(val t: Throwable) : TurnCardOn()
    }

    sealed class ToastMessage : DashboardState() {
        data class Success(val message: String) : ToastMessage()
        data class Loading(val message: String) : ToastMessage()
        data class Error(val message: String) : ToastMessage()
    }
}
