package me.greenlight.movemoney.v2.addmoney

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isZero
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.movemoney.featuretoggles.MoneyMoveFeatureToggles
import me.greenlight.movemoney.ui.InstantFundItem
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount.Custom
import me.greenlight.movemoney.ui.amountgrid.cannedAmounts
import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.selectaccount.SourceSection
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.ui.event.UiEventQueue

class AddMoneyViewModel @Inject constructor(
  private val repository: AddMoneyRepository,
  private val analytics: Analytics,
  private val featureToggleProvider: FeatureToggleProvider
) : ViewModel() {

  private val uiEventQueue = UiEventQueue()
  private val _state = MutableStateFlow<State>(State.Loading("", null))

  // Derives the disclaimers and validation messages from the current data and attaches the pending UI event.
  val state: StateFlow<State> = combine(_state, uiEventQueue.event) { state, uiEvent ->
    val consumedEvent = uiEvent as? Event
    when (state) {
      is State.Data -> {
        val errorMessages = getErrorMessages(state)
        val isAddMoneyDisclaimerComponentToggleEnabled = featureToggleProvider.isFeatureToggleEnabled(
          MoneyMoveFeatureToggles.addMoneyDisclaimerComponent
        )
        val fundsCardDisclaimer =
          if (isAddMoneyDisclaimerComponentToggleEnabled) getFundsCardDisclaimer(state, errorMessages) else null
        state.copy(
          footer = if (isAddMoneyDisclaimerComponentToggleEnabled) null else getFundsFooterDisclaimer(state, errorMessages),
          isCtaEnabled = errorMessages.isEmpty(),
          validationMessages = errorMessages.toImmutableList(),
          fundsCardDisclaimer = fundsCardDisclaimer,
          event = consumedEvent
        )
      }
      is State.Loading -> {state.copy(event = consumedEvent)}
      is State.NetworkError -> {state.copy(event = consumedEvent)}
      is State.GeneralError -> {state.copy(event = consumedEvent)}
    }
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000),
    initialValue = _state.value
  )

  init {
    loadInfo()
  }

  fun loadInfo() {
    // Each load, including a retry, resets the screen to Loading before the request is made.
    _state.update { State.Loading("", null) }
    viewModelScope.launch {
      repository.getScreenDetails()
        .onFailure { throwable ->
          loge("Error loading add money screen. Reason: ${throwable.message}")
          _state.update { State.NetworkError("", null) }
        }
        .onSuccess { dto ->
          if (isIneligible(dto)) {
            // An ineligible user gets GeneralError and no Data state, so the add-funding-source
            // navigation below is never emitted.
            loge("User is ineligible to add money. Reason: INELIGIBLE")
            _state.update { State.GeneralError("", null) }
            return@onSuccess
          }
          // A null selected source id leaves no source preselected.
          val selectedSource = dto.selectedSourceAccountId?.let(dto.source::findAccountById)
          val selectedDestination = dto.destination.findAccountById(dto.selectedDestinationAccountId)
          _state.update {
            State.Data(
              pageTitle = dto.pageTitle,
              selectableAmounts = cannedAmounts.add(Custom(BigDecimal.ZERO)),
              selectedAmount = null,
              selectedSourceAccount = selectedSource,
              selectedSourceErrorLabel = null,
              unselectedBalanceText = dto.unselectedBalanceText,
              ctaText = dto.ctaText,
              footer = null,
              fundsCardDisclaimer = null,
              keypadPageTitle = dto.keypadPageTitle,
              keypadCtaText = dto.keypadCtaText,
              disclaimerTextInstantLoad = dto.disclaimerTextInstantLoad,
              disclaimerTextGoodFundsLoad = dto.disclaimerTextGoodFundsLoad,
              destinationSelectionCtaText = dto.destinationSelectionCtaText,
              maximumAllowedAmount = dto.keypadAllowedAmount,
              source = dto.source,
              destination = dto.destination,
              selectAccountPageTitle = dto.selectAccountPageTitle,
              selectedDestinationAccount = selectedDestination,
              isCtaEnabled = true,
              bottomSheetInfo = null,
              errorMessages = getErrorMessages(dto),
              validationMessages = persistentListOf(),
              plaidReverification = dto.plaidReverification,
              event = null
            )
          }

          // This is emitted after Data is set, so the add-funding-source screen opens on top of
          // the loaded screen.
          if (!dto.userHasVerifiedOrAuthReqFundingSource) {
            // show add funding source screen as first screen
            emitUiEvent(Event.NavigateToAddFundingSource)
          }
        }
    }
  }

  fun onAccountSelectedResult(accountId: String) {
    _state.update { state ->
      val dataState = state.asData()
      // An id that is not among the source accounts replaces the whole screen with GeneralError
      // rather than keeping the old selection.
      dataState.source.findAccountById(accountId)?.let { account ->
        dataState.copy(
          selectedSourceAccount = account,
          selectedSourceErrorLabel = getSelectedSourceErrorLabel(
            account,
            dataState.selectedAmount
          )
        )
      } ?: run {
        loge("Couldn't find selected source account with id $accountId")
        State.GeneralError("", null)
      }
    }
  }

  fun onAmountSelected(selectableAmount: SelectableAmount) {
    val dataState = _state.value.asData()
    // Choosing Custom does not change the selection. It only opens the keypad, and the entered
    // value comes back through onCustomAmountEntered.
    if (selectableAmount is Custom) {
      MoneyMoveAnalytics.cannedAmountSelectedEvent(analytics, "Other")
      emitUiEvent(
        Event.NavigateToKeypad(
          currentAmount = selectableAmount.amount,
          limitToLoad = if (dataState.selectedSourceAccount is AccountDTO.ExternalFundingSource) {
            // A minimum load limit and its message apply only to external funding sources. Any
            // other source gets zero and an empty message.
            dataState.selectedSourceAccount.minimumLoadLimit.value
          } else {
            BigDecimal.ZERO
          },
          minLoadErrorMessage = if (dataState.selectedSourceAccount is AccountDTO.ExternalFundingSource) {
            dataState.selectedSourceAccount.minLoadLimitErrorMessage
          } else {
            ""
          },
          keypadPageTitle = dataState.keypadPageTitle,
          keypadCtaText = dataState.keypadCtaText,
          maxAmountAllowed = dataState.maximumAllowedAmount
        )
      )
    } else {
      MoneyMoveAnalytics.cannedAmountSelectedEvent(analytics, selectableAmount.amount.toString())
      _state.update { state ->
        val computedDataState = state.asData()
        computedDataState.copy(
          selectableAmounts = cannedAmounts.add(Custom(BigDecimal.ZERO)),
          selectedAmount = selectableAmount,
          selectedSourceErrorLabel = getSelectedSourceErrorLabel(
            dataState.selectedSourceAccount,
            selectableAmount
          )
        )
      }
    }
  }

  fun onCustomAmountEntered(amountEntered: BigDecimal) {
    _state.update { state ->
      val dataState = state.asData()
      var custom = Custom(amountEntered)
      val cannedAmount = when {
        // If zero comes back while Custom is selected, the selection is cleared. If zero comes
        // back while a canned amount is selected, that amount is kept. A nonzero value is resolved
        // by getSelectedCannedAmount.
        amountEntered.isZero() && dataState.selectedAmount is Custom -> null
        amountEntered.isZero() -> dataState.selectedAmount
        else -> custom.getSelectedCannedAmount(analytics)
      }
      dataState.copy(
        selectableAmounts = custom.getCannedAmounts(cannedAmount),
        selectedAmount = cannedAmount,
        selectedSourceErrorLabel = getSelectedSourceErrorLabel(
          dataState.selectedSourceAccount,
          cannedAmount
        )
      )
    }
  }

  fun onFromClicked() {
    // This must be called only while the state is Data, because the cast throws otherwise.
    val dataState = _state.value as State.Data
    val source = dataState.source.sections.map { section ->
      SourceSection.AccountSection(
        header = section.header?.let(SourceSection.SectionItem::from),
        title = section.title.orEmpty(),
        accounts = section.accounts.map(SourceSection.Account::from),
        footer = section.footer?.let(SourceSection.SectionItem::from)
      )
    }

    viewModelScope.launch {
      emitUiEvent(
        Event.NavigateToAccount(title = dataState.selectAccountPageTitle, sections = source)
      )
    }
  }

  fun onInstantFundSelected(item: InstantFundItem) {
    _state.update { state ->
      val dataState = state.asData()
      // The bottom sheet must already be SelectDebitCard. Only its id changes.
      val bottomSheetInfo = (dataState.bottomSheetInfo as BottomSheetInfo.SelectDebitCard)
      dataState.copy(
        bottomSheetInfo = bottomSheetInfo.copy(
          id = item.id
        )
      )
    }
  }

  companion object {
    private const val TAG = "AddMoneyViewModel"
  }
}
