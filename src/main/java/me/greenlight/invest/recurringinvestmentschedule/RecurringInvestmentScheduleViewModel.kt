/*
 * Runs a recurring-investment schedule screen as an MVI view model that never changes its empty
 * view state and answers every user action only with side effects. DoneClicked asks the view to
 * set its result and navigate back. ViewScreen sends a toolbar configuration, logs a screen-view
 * event and, in edit mode, emits HideRecurringOnce. Both mode flags are read once from
 * SavedStateHandle when the view model is built, so every later action sees the same values.
 */
package me.greenlight.invest.recurringinvestmentschedule

import androidx.lifecycle.SavedStateHandle
import com.drameza.ui.invest.view.toolbar.ToolBarBackgroundColor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.base.ToolBarConfigurationImpl
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics

@HiltViewModel
class RecurringInvestmentScheduleViewModel @Inject constructor(
  schedulersProvider: SchedulersProvider,
  val familyManager: FamilyManagerInterface,
  val settings: Settings,
  val analytics: Analytics,
  val savedStateHandle: SavedStateHandle,
) :
  MVIViewModel<RecurringInvestmentScheduleUserAction, RecurringInvestmentScheduleViewState, RecurringInvestmentScheduleSideEffect>(
    initialState = RecurringInvestmentScheduleViewState(),
    schedulersProvider = schedulersProvider,
  ) {

  /**
   * A missing or null argument compares unequal to true, so the flag defaults to false.
   */
  private val isParentInvest: Boolean =
    savedStateHandle.get<Boolean>("RecurringInvestmentParentInvest") == true

  private val isEditActiveRecurring =
    savedStateHandle.get<Boolean>("RecurringInvestmentIsEditActive") == true

  /**
   * Being lazy, this is built on its first use, so the active child's name and photo are read then
   * and reused on later views; with no active child, both become empty strings.
   */
  private val toolBarConfigurationChildNameProfileIconWhite by lazy {
    ToolBarConfigurationImpl(
      toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
      title = familyManager.activeChild?.firstName.orEmpty(),
      profileIconImageUrl = familyManager.activeChild?.contactPhotoUri.orEmpty(),
    )
  }

  private val toolBarConfigurationWhite by lazy {
    ToolBarConfigurationImpl(
      toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
    )
  }

  override fun handleUserAction(
    action: RecurringInvestmentScheduleUserAction,
    currentState: RecurringInvestmentScheduleViewState
  ) {
    when (action) {
      is RecurringInvestmentScheduleUserAction.DoneClicked ->
        emitSideEffect(RecurringInvestmentScheduleSideEffect.SetResultAndNavigateBack)
      is RecurringInvestmentScheduleUserAction.ViewScreen -> handleViewScreen()
    }
  }

  private fun handleViewScreen() {
    emitToolbarConfigurationEffect()
    trackScreen()

    // Only when the screen was opened to edit an active recurring investment.
    if (isEditActiveRecurring) {
      emitSideEffect(RecurringInvestmentScheduleSideEffect.HideRecurringOnce)
    }
  }

  private fun trackScreen() {
    // Any exception from reading the instrument argument or from logging is swallowed, so an
    // analytics failure cannot stop the screen from being shown.
    try {
      val instrument = savedStateHandle.get<InvestInstrumentType>(
        "RecurringInvestmentInstrumentType"
      )

      // With a known instrument the event goes out with its security type; otherwise the plain
      // event below is logged.
      if (instrument != null) {
        analytics.logEvent(
          "Recurring Investment Schedule Viewed",
          mapOf(
            "gl_product" to InvestBaseAnalytics.Product.INVEST,
            "security_type" to instrument.name,
          )
        )
      } else {
        analytics.logEvent(
          "Recurring Investment Schedule Viewed",
          mapOf(
            "gl_product" to InvestBaseAnalytics.Product.INVEST,
          )
        )
      }
    } catch (_: Exception) {
    }
  }

  private fun emitToolbarConfigurationEffect() {
    val toolbarConfiguration =
      when {
        // A parent investing for themselves or a child user gets the plain white toolbar. Only a
        // non-child user outside parent-invest mode, for example a parent viewing a child's
        // account, gets the child's name and photo.
        isParentInvest || settings.getUserRole().isChild() ->
          toolBarConfigurationWhite

        else ->
          toolBarConfigurationChildNameProfileIconWhite
      }

    emitSideEffect(
      RecurringInvestmentScheduleSideEffect.ConfigureToolbar(toolbarConfiguration)
    )
  }
}
