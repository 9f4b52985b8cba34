/*
 * Drives the recurring-investment schedule screen as an MVI view model that keeps no real state
 * and answers user actions only with side effects. A ViewScreen action configures the toolbar,
 * logs a screen-viewed analytics event and, when an active recurring investment is being edited,
 * asks the view to hide the one-time option. DoneClicked asks the view to set its result and
 * navigate back. The two navigation flags come from the SavedStateHandle and default to false when
 * absent.
 */
package me.greenlight.domain.invest.recurring_investments_schedule

import androidx.lifecycle.SavedStateHandle
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents

class RecurringInvestmentScheduleViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val familyManager: FamilyManager,
    val settings: Settings,
    val analytics: Analytics,
    val savedStateHandle: SavedStateHandle
) :
    MVIViewModel<RecurringInvestmentScheduleUserAction, RecurringInvestmentScheduleViewState, RecurringInvestmentScheduleSideEffect>(
        initialState = RecurringInvestmentScheduleViewState(),
        schedulersProvider = schedulersProvider
    ) {

    /**
     * Read once at construction; a missing key counts as false, so the screen then behaves as
     * neither the parent-invest flow nor the edit flow.
     */
    private val isParentInvest =
        savedStateHandle.get<Boolean>("RecurringInvestmentParentInvest") ?: false

    private val isEditActiveRecurring =
        savedStateHandle.get<Boolean>("RecurringInvestmentIsEditActive") ?: false

    /**
     * Lazy, so familyManager.activeChild is read only when this toolbar is actually chosen; a null
     * image URL becomes an empty string.
     */
    private val toolBarConfigurationChildNameProfileIconWhite by lazy {
        ToolBarConfigurationImpl(
            title = familyManager.activeChild.firstName,
            profileIconImageUrl = familyManager.activeChild.imageUrl.orEmpty(),
            toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100
        )
    }

    private val toolBarConfigurationWhite by lazy {
        ToolBarConfigurationImpl(
            toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100
        )
    }

    override fun handleUserAction(
        action: RecurringInvestmentScheduleUserAction,
        currentState: RecurringInvestmentScheduleViewState
    ) {
        when (action) {
            is RecurringInvestmentScheduleUserAction.ViewScreen -> handleViewScreen()
            is RecurringInvestmentScheduleUserAction.DoneClicked -> emitSideEffect(
                RecurringInvestmentScheduleSideEffect.SetResultAndNavigateBack
            )
        }
    }

    /**
     * Every ViewScreen action emits, in this order, the toolbar effect, the analytics event and,
     * only in edit mode, HideRecurringOnce.
     */
    private fun handleViewScreen() {
        emitToolbarConfigurationEffect()
        trackScreen()

        // Recurring Once Option should be hidden for Edit Active Recurring
        if (isEditActiveRecurring) {
            emitSideEffect(
                RecurringInvestmentScheduleSideEffect.HideRecurringOnce
            )
        }
    }

    private fun trackScreen() {
        // Any exception from reading the instrument type or from logging is swallowed, so
        // analytics failures cannot stop the screen from setting up.
        try {
            val securityType =
                savedStateHandle.get<InvestInstrumentType>("RecurringInvestmentInstrumentType")

            // security_type is attached only when an instrument type was passed in; otherwise the
            // event carries just the product.
            if (securityType != null) {
                analytics.logEvent(
                    name = SegmentEvent.RECURRING_INVESTMENT_SCHEDULE_VIEWED.event,
                    mapOf(
                        "gl_product" to SegmentEvents.Product.INVEST,
                        "security_type" to securityType.name
                    )
                )
            } else {
                analytics.logEvent(
                    name = SegmentEvent.RECURRING_INVESTMENT_SCHEDULE_VIEWED.event,
                    mapOf(
                        "gl_product" to SegmentEvents.Product.INVEST,
                    )
                )
            }
        } catch (_: Exception) {
        }
    }

    private fun emitToolbarConfigurationEffect() {
        val effect =
            if (isParentInvest || settings.userRole.isChild()) {
                RecurringInvestmentScheduleSideEffect.ConfigureToolbar(
                    toolbarConfiguration = toolBarConfigurationWhite,
                )
            } else {
                RecurringInvestmentScheduleSideEffect.ConfigureToolbar(
                    toolbarConfiguration = toolBarConfigurationChildNameProfileIconWhite,
                )
            }
        emitSideEffect(effect)
    }

}
