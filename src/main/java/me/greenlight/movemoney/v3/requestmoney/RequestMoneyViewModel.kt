/*
 * Runs a money screen where the user picks an amount, a source account and a destination account,
 * then submits either a transfer or a request. loadInfo fills the private _state from the
 * repository, and the user callbacks change it by copying the current Data. The public state
 * merges _state with the pending UI event from uiEventQueue, derives addPictureButtonVisible and
 * writes the note and picture into SavedStateHandle so loadInfo can read them back. Most handlers
 * cast the state to Data through asData, so they may only be called after loading has succeeded;
 * in Loading or Error they throw ClassCastException.
 */
package me.greenlight.movemoney.v3.requestmoney

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isZero
import me.greenlight.common.extensions.orNullIf
import me.greenlight.common.utils.GLLog
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.movemoney.R
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.amountgrid.cannedAmounts
import me.greenlight.movemoney.ui.picture.PictureInfo
import me.greenlight.movemoney.v2.LogTag
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyViewModel.State.Data
import me.greenlight.movemoney.v3.requestmoney.analytics.RequestMoneyAnalytics
import me.greenlight.movemoney.v3.requestmoney.itemselection.SelectionSection
import me.greenlight.movemoney.v3.requestmoney.util.toSelectionSection
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * sourceId and destinationId are only forwarded to getScreenDetails, which picks the initially
 * selected accounts; savedStateHandle keeps the note and picture across process death.
 */
class RequestMoneyViewModel @AssistedInject constructor(
  private val repository: RequestMoneyRepository,
  private val analytics: Analytics,
  @Assisted("sourceId") private val sourceId: String?,
  @Assisted("destinationId") private val destinationId: String?,
  @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

  /**
   * Holds the pending one-shot Event; state carries it as uiEvent until clearEvent removes it by
   * id.
   */
  private val uiEventQueue = UiEventQueue()
  /**
   * Single source of truth for the screen; every handler writes here and never to state directly.
   */
  private val _state = MutableStateFlow<State>(State.Loading())

  // Attaches the pending UI event to the current state and persists note/picture across process death.
  val state: StateFlow<State> = combine(_state, uiEventQueue.event) { state, uiEvent ->
    val event = uiEvent as? Event
    // Only Data and Loading get the event attached; Error is passed through unchanged, so an event
    // emitted while in Error is not visible in state.
    when (state) {
      is State.Data -> state.copy(
        addPictureButtonVisible = resolveCardId(state) != null,
        uiEvent = event,
      )

      is State.Loading -> state.copy(uiEvent = event)
      else -> state
    }
  }
    .onEach { state ->
      if (state is State.Data) {
        // Runs only while state has a collector, so only the note and picture last shown to a
        // subscriber are persisted.
        savedStateHandle[KEY_NOTE] = state.note
        savedStateHandle[KEY_PICTURE_INFO] = state.pictureInfo
      }
    }
    .stateIn(
      viewModelScope,
      SharingStarted.WhileSubscribed(5000),
      _state.value,
    )

  /**
   * Placed after the state initializer, so the flow already exists when loading starts.
   */
  init {
    loadInfo()
  }

  /**
   * Public so the screen can retry from Error; it resets to Loading first and then fetches
   * asynchronously.
   */
  fun loadInfo() {
    _state.update { State.Loading() }

    viewModelScope.launch {
      repository.getScreenDetails(sourceId, destinationId).onFailure { e ->
        loge("Error loading request money screen. Reason: ${e.message}")
        _state.update { State.Error() }
      }.onSuccess { response ->

        val selectedSourceAccount = response.selectedSourceAccountId?.let {
          // A preselected id that is missing or points to an ActionCard yields null, which leaves
          // that side unselected.
          findSelectableAccountById(response.sourceSections, it)
        }

        val selectedDestinationAccount = response.selectedDestinationAccountId?.let {
          findSelectableAccountById(response.destinationSections, it)
        }

        // Chooses which copy to show: if the source's allowedDestinations contains the
        // destination's type, the transfer texts are used, otherwise the request texts, including
        // when either account is null.
        val screenData = if (allowedTransfer(selectedSourceAccount, selectedDestinationAccount)) {
          response.transfer
        } else {
          response.request
        }

        // Both request and transfer screen data are kept so that later account changes can switch
        // the copy through getScreenData without a reload; addPictureButtonVisible is recomputed
        // by the combine.
        _state.update {
          State.Data(
            amounts = cannedAmounts.add(SelectableAmount.Custom(BigDecimal.ZERO)),
            selectedAmount = null,
            pageTitle = screenData.pageTitle,
            navBarTrailingItem = response.navBarTrailingItem,
            selectedSourceAccount = selectedSourceAccount,
            selectedDestinationAccount = selectedDestinationAccount,
            selectedSourceErrorLabel = null,
            selectedDestinationErrorLabel = null,
            unselectedBalanceText = response.unselectedBalanceText,
            requestScreenData = response.request,
            transferScreenData = response.transfer,
            ctaText = screenData.ctaText,
            sourcePageTitle = screenData.sourcePageTitle,
            destinationPageTitle = screenData.destinationPageTitle,
            keypadPageTitle = response.keypadPageTitle,
            keypadCtaText = response.keypadCtaText,
            addNoteCtaText = response.addNoteCtaText,
            maximumAllowedAmount = response.keypadAllowedAmount,
            source = response.sourceSections.toImmutableList(),
            destination = response.destinationSections.toImmutableList(),
            requestInProgress = false,
            childCardId = response.cardId,
            addPictureButtonVisible = false,
            pictureInfo = savedStateHandle[KEY_PICTURE_INFO],
            note = savedStateHandle[KEY_NOTE],
            dialog = null,
            uiEvent = null,
          )
        }
      }
    }
  }

  /**
   * The snapshot is only read for keypad texts and limits, so a Custom tap does not change state
   * until onCustomAmountEntered receives the keypad result.
   */
  fun onAmountSelected(amount: SelectableAmount) {
    val oldState = _state.value.asData()

    // Analytics fire for both canned and custom taps, before branching.
    RequestMoneyAnalytics.cannedAmountSelected(analytics, amount)

    if (amount is SelectableAmount.Custom) {
      // The keypad starts from the tile's current custom value, with a zero minimum and an empty
      // min-limit message, capped by keypadAllowedAmount.
      emitUiEvent(
        Event.NavigateToKeypad(
          initialAmount = amount.amount,
          minimumAmount = BigDecimal.ZERO,
          minLoadLimitErrorMessage = "",
          keypadTitle = oldState.keypadPageTitle,
          keypadCtaText = oldState.keypadCtaText,
          maxAllowedAmount = oldState.maximumAllowedAmount,
        ),
      )
    } else {
      _state.update { state ->
        val data = state.asData()
        // Rebuilding the list resets the custom tile to zero, so a previously entered custom value
        // disappears when a canned amount is picked.
        data.copy(
          amounts = cannedAmounts.add(SelectableAmount.Custom(BigDecimal.ZERO)),
          selectedAmount = amount,
          selectedSourceErrorLabel = data.selectedSourceAccount?.let {
            // Rechecks funds against the current source for the new amount; with no source
            // selected the label becomes null.
            getExceededAmountError(
              it,
              amount,
            )
          },
        )
      }
    }
  }

  /**
   * Handles the keypad result; zero means the user entered nothing, and the selection then depends
   * on what was selected before.
   */
  fun onCustomAmountEntered(amountEntered: BigDecimal) {
    _state.update { state ->
      val oldState = state.asData()
      val customAmount = SelectableAmount.Custom(amountEntered)
      val selectedAmount =
        when {
          // Example: a custom 25 was selected and the keypad returns 0, so the selection is
          // cleared.
          amountEntered.isZero() && oldState.selectedAmount is SelectableAmount.Custom -> {
            null
          }

          // Example: canned 10 is selected and the keypad returns 0, so 10 stays selected.
          amountEntered.isZero() -> {
            oldState.selectedAmount
          }

          else -> {
            // A non-zero entry takes its selection from getSelectedCannedAmount on the custom
            // amount.
            customAmount.getSelectedCannedAmount()
          }
        }

      // The tile list is rebuilt around the resulting selection, and the funds error follows it; a
      // null selection clears the error.
      oldState.copy(
        amounts = customAmount.getCannedAmounts(selectedAmount),
        selectedAmount = selectedAmount,
        selectedSourceErrorLabel = oldState.selectedSourceAccount?.let {
          getExceededAmountError(
            it,
            selectedAmount,
          )
        },
      )
    }
  }

  /**
   * Handles a picked source id by searching every source section; the outcome depends on the
   * item's kind.
   */
  fun onSourceSelected(itemId: String) {
    val oldState = _state.value.asData()
    when (val selectedItem = oldState.source.findItemById(itemId)) {
      is RequestMoneyDTO.Item.SelectableAccount -> {
        // Copy is computed from the new source and the destination selected before this call,
        // before any clearing below.
        val screenData = getScreenData(oldState, selectedItem, oldState.selectedDestinationAccount)

        // A new source that conflicts with the current destination clears the destination; for
        // example, picking a FAMILY_MEMBER source while a FAMILY_MEMBER destination is selected
        // leaves the destination empty.
        val newToValueIsSameAsOldFromValue =
          oldState.selectedDestinationAccount?.isSameFamilyMemberOrAccount(selectedItem) ?: false

        val selectedDestinationAccount =
          if (newToValueIsSameAsOldFromValue) null else oldState.selectedDestinationAccount
        // An existing destination error is kept only if a destination is still selected; otherwise
        // it is dropped with the account.
        val selectedDestinationErrorLabel =
          if (oldState.selectedDestinationErrorLabel != null && selectedDestinationAccount != null) {
            oldState.selectedDestinationErrorLabel
          } else {
            null
          }

        // The new value is built from the snapshot read at the start of the method, not from the
        // value passed to update.
        _state.update {
          // Funds are checked against the newly picked source's balance for the amount already
          // selected.
          val selectedSourceErrorLabel =
            getExceededAmountError(selectedItem, oldState.selectedAmount)

          oldState.copy(
            pageTitle = screenData.pageTitle,
            selectedSourceAccount = selectedItem,
            selectedDestinationAccount = selectedDestinationAccount,
            selectedSourceErrorLabel = selectedSourceErrorLabel,
            selectedDestinationErrorLabel = selectedDestinationErrorLabel,
            ctaText = screenData.ctaText,
            sourcePageTitle = screenData.sourcePageTitle,
            destinationPageTitle = screenData.destinationPageTitle,
          )
        }
      }

      is RequestMoneyDTO.Item.ActionCard -> {
        // Action cards are not selectable; tapping one opens its deeplink instead of changing the
        // selection.
        val deeplink = selectedItem.deeplink.toUri()
        emitUiEvent(Event.NavigateToDeepLink(deeplink))
      }

      // An unknown id leaves state untouched and only logs and shows a generic error toast.
      null -> {
        loge("Selected source item $itemId not found in source sections")
        emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
      }
    }
  }

  /**
   * Mirrors onSourceSelected for the destination side.
   */
  fun onDestinationSelected(itemId: String) {
    val oldState = _state.value.asData()
    when (val selectedItem = oldState.destination.findItemById(itemId)) {
      is RequestMoneyDTO.Item.SelectableAccount -> {
        val screenData =
          getScreenData(oldState, oldState.selectedSourceAccount, selectedItem)

        // Picking a destination that conflicts with the current source clears the source, by the
        // same rule as above.
        val isNewFromValueSameAsOldToValue =
          oldState.selectedSourceAccount?.isSameFamilyMemberOrAccount(selectedItem) ?: false

        val selectedSourceAccount = if (isNewFromValueSameAsOldToValue) {
          null
        } else {
          oldState.selectedSourceAccount
        }

        // The source error is kept only while a source remains; the destination error is always
        // cleared because a destination is now chosen.
        val selectedSourceErrorLabel = if (oldState.selectedSourceErrorLabel != null &&
          selectedSourceAccount != null
        ) {
          oldState.selectedSourceErrorLabel
        } else {
          null
        }

        _state.update {
          oldState.copy(
            pageTitle = screenData.pageTitle,
            selectedSourceAccount = selectedSourceAccount,
            selectedDestinationAccount = selectedItem,
            selectedSourceErrorLabel = selectedSourceErrorLabel,
            selectedDestinationErrorLabel = null,
            ctaText = screenData.ctaText,
            sourcePageTitle = screenData.sourcePageTitle,
            destinationPageTitle = screenData.destinationPageTitle,
          )
        }
      }

      is RequestMoneyDTO.Item.ActionCard -> {
        val deeplink = selectedItem.deeplink.toUri()
        emitUiEvent(Event.NavigateToDeepLink(deeplink))
      }

      null -> {
        loge("Selected destination item $itemId not found in destination sections")
        emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
      }
    }
  }

  /**
   * Two accounts conflict if both are FAMILY_MEMBER, whatever their ids, or if they share the same
   * id.
   */
  private fun RequestMoneyDTO.Item.SelectableAccount.isSameFamilyMemberOrAccount(other: RequestMoneyDTO.Item.SelectableAccount?) =
    (this.type == RequestMoneyDTO.Item.SelectableAccountType.FAMILY_MEMBER && other?.type == RequestMoneyDTO.Item.SelectableAccountType.FAMILY_MEMBER) ||
      this.id == other?.id

  /**
   * Converts the source sections into picker sections and asks the UI to open the source picker
   * with its page title.
   */
  fun onFromClicked() {
    val data = _state.value.asData()
    val sections = data.source.map { section ->
      section.toSelectionSection()
    }

    emitUiEvent(
      Event.NavigateToSelectSource(
        pageTitle = data.sourcePageTitle,
        sections = sections,
      ),
    )
  }

  /**
   * Same as onFromClicked, but for the destination sections and title.
   */
  fun onToClicked() {
    val data = _state.value.asData()
    val sections = data.destination.map { section ->
      section.toSelectionSection()
    }

    emitUiEvent(
      Event.NavigateToSelectDestination(
        pageTitle = data.destinationPageTitle,
        sections = sections,
      ),
    )
  }

  /**
   * A blank note such as "   " is stored as null, and that null is what gets persisted to saved
   * state.
   */
  fun onNoteChanged(note: String) {
    _state.update { state ->
      val data = state.asData()
      data.copy(note = note.orNullIf { it.isBlank() })
    }
  }

  /**
   * Passes the current note so the note screen can start from it.
   */
  fun onNoteClicked() {
    emitUiEvent(
      Event.NavigateAddNote(
        currentNote = _state.value.asData().note,
      ),
    )
  }

  /**
   * Passing null removes the attached picture.
   */
  fun onPictureChanged(pictureInfo: PictureInfo?) {
    _state.update { state ->
      val data = state.asData()
      data.copy(pictureInfo = pictureInfo)
    }
  }

  fun onPictureClicked() {
    // checkNotNull throws IllegalStateException when childCardId is missing or not numeric; this
    // is the same check that hides the picture button.
    val cardId = checkNotNull(resolveCardId(_state.value.asData()))
    emitUiEvent(
      Event.NavigateAddPicture(
        cardId = cardId,
        currentPictureInfo = _state.value.asData().pictureInfo,
      ),
    )
  }

  /**
   * Clears whichever dialog validateSelectedValues set.
   */
  fun dismissDialog() {
    _state.update { state ->
      val data = state.asData()
      data.copy(
        dialog = null,
      )
    }
  }

  /**
   * The trailing nav item's deeplink is parsed through navigateToDeepLink, so a parse failure
   * shows a toast instead of throwing.
   */
  fun onNavBarItemClicked(item: RequestMoneyDTO.NavBarItem) {
    navigateToDeepLink(item.deeplink)
  }

  /**
   * validateSelectedValues also writes the dialog or error labels; when it returns true, the
   * amount and both accounts are non-null, which the !! calls rely on.
   */
  fun initiateTransaction() {
    val state = _state.value.asData()
    if (state.validateSelectedValues()) {
      RequestMoneyAnalytics.ctaTapped(
        analytics,
        allowedTransfer(state.selectedSourceAccount, state.selectedDestinationAccount),
        state.selectedSourceAccount!!,
        state.selectedDestinationAccount!!,
        state.selectedAmount?.amount,
      )
      // Analytics are recorded before submission, whatever the outcome.
      submitTransaction()
    }
  }

  /**
   * Submits the snapshot taken here; edits made while the request is running are not included.
   */
  private fun submitTransaction() {
    val data = _state.value.asData()

    // requestInProgress is set from the snapshot before launching, so the UI can block repeat
    // taps.
    _state.update {
      data.copy(requestInProgress = true)
    }

    viewModelScope.launch {
      repository.submitRequest(
        sourceAccount = data.selectedSourceAccount!!,
        destinationAccount = data.selectedDestinationAccount!!,
        amount = data.selectedAmount!!.amount,
        note = data.note,
        pictureUuid = data.pictureInfo?.uuid,
      ).onFailure { e ->
        loge("Failed to submit request: $e")
        // A failed submit replaces the whole screen with Error, dropping the entered data until
        // loadInfo runs again.
        _state.update { State.Error() }
      }.onSuccess { response ->

        _state.update { data.copy(requestInProgress = false) }

        // COMPLETED and PROCESSING both show a success toast and finish; CANCELED and REJECTED
        // show an error toast and keep the screen open; any other status does nothing.
        when (response.status) {
          RequestMoneyDTO.Submit.StatusType.COMPLETED -> {
            emitUiEvent(Event.ShowSuccessToast(message = UiMessage(response.message)))
            emitUiEvent(Event.FinishCompleted)
          }
          RequestMoneyDTO.Submit.StatusType.PROCESSING -> {
            emitUiEvent(Event.ShowSuccessToast(message = UiMessage(response.message)))
            emitUiEvent(Event.FinishCompleted)
          }
          RequestMoneyDTO.Submit.StatusType.CANCELED -> {
            emitUiEvent(Event.ShowErrorToast(message = UiMessage(response.message)))
          }
          RequestMoneyDTO.Submit.StatusType.REJECTED -> {
            emitUiEvent(Event.ShowErrorToast(message = UiMessage(response.message)))
          }
          else -> {}
        }
      }
    }
  }

  /**
   * Parsing is wrapped in runCatching so a bad link ends in a logged error and a generic toast.
   */
  private fun navigateToDeepLink(deeplink: String) {
    runCatching { deeplink.toUri() }
      .onSuccess { uri ->
        emitUiEvent(Event.NavigateToDeepLink(uri))
      }
      .onFailure { e ->
        loge("Failed to parse deeplink $e")
        emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
      }
  }

  /**
   * A match that is not a SelectableAccount, such as an ActionCard, returns null.
   */
  private fun findSelectableAccountById(
    sections: List<RequestMoneyDTO.Section>,
    id: String,
  ): RequestMoneyDTO.Item.SelectableAccount? {
    return sections.findItemById(id) as? RequestMoneyDTO.Item.SelectableAccount
  }

  /**
   * Flattens all sections in order and returns the first item whose id matches, so a duplicate id
   * resolves to its earliest occurrence.
   */
  private fun List<RequestMoneyDTO.Section>.findItemById(id: String): RequestMoneyDTO.Item? {
    return flatMap { it.items }.firstOrNull { it.id == id }
  }

  /**
   * Flags insufficient funds only when both the amount and the balance exist and the balance is
   * strictly lower: balance 20 with amount 25 gives an error, while 25 with 25 does not. Each
   * flagged check also logs an analytics event.
   */
  private fun getExceededAmountError(
    selectedItem: RequestMoneyDTO.Item.SelectableAccount,
    amount: SelectableAmount?,
  ): UiMessage? {
    if (amount != null &&
      selectedItem.balance != null &&
      selectedItem.balance.value < amount.amount
    ) {
      RequestMoneyAnalytics.insufficientFundsError(analytics)
      return UiMessage(R.string.money_v2_insufficient_funds_message)
    } else {
      return null
    }
  }

  /**
   * Returns false when the source is null or has no allowedDestinations; a null destination also
   * gives false unless the list contains null.
   */
  private fun allowedTransfer(
    source: RequestMoneyDTO.Item.SelectableAccount?,
    destination: RequestMoneyDTO.Item.SelectableAccount?,
  ) = source?.allowedDestinations?.contains(destination?.type) ?: false

  /**
   * Selects the transfer or request copy by the same rule used in loadInfo.
   */
  private fun getScreenData(
    data: Data,
    source: RequestMoneyDTO.Item.SelectableAccount?,
    destination: RequestMoneyDTO.Item.SelectableAccount?,
  ) = if (allowedTransfer(source, destination)) {
    data.transferScreenData
  } else {
    data.requestScreenData
  }

  /**
   * Checks run in order (amount, then missing accounts, then funds), and only the first failure is
   * reported. The funds label is computed first, so its analytics event can fire even when an
   * earlier check returns.
   */
  private fun Data.validateSelectedValues(): Boolean {
    val selectedSourceErrorLabel =
      selectedSourceAccount?.let { getExceededAmountError(it, selectedAmount) }

    // A missing amount is shown as a dialog, not as an inline label.
    if (selectedAmount == null) {
      _state.update { state ->
        state.asData().copy(
          dialog = Dialog.AmountNotSelected(
            title = UiMessage(R.string.money_v2_dialog_select_amount_title),
            description = UiMessage(R.string.money_v2_dialog_select_amount_message),
            ctaText = UiMessage(R.string.money_v2_dialog_cta_ok_button_text),
          ),
        )
      }
      return false
    }

    // If both accounts are missing, both labels are set and both shake events are emitted.
    if (selectedSourceAccount == null || selectedDestinationAccount == null) {
      val sourceError = getSelectedAccountError(selectedSourceAccount)
      val destinationError = getSelectedAccountError(selectedDestinationAccount)

      _state.update { state ->
        state.asData().copy(
          selectedSourceErrorLabel = sourceError,
          selectedDestinationErrorLabel = destinationError,
        )
      }

      if (sourceError != null) emitUiEvent(Event.ShakeSourceAccountError)
      if (destinationError != null) emitUiEvent(Event.ShakeDestinationAccountError)
      return false
    }

    // Reached only when all three selections exist, so this reports only a funds shortfall on the
    // source.
    if (selectedSourceErrorLabel != null) {
      _state.update { state ->
        state.asData().copy(
          selectedSourceErrorLabel = selectedSourceErrorLabel,
        )
      }
      emitUiEvent(Event.ShakeSourceAccountError)
      return false
    }

    return true
  }

  private fun getSelectedAccountError(account: RequestMoneyDTO.Item.SelectableAccount?): UiMessage? {
    return if (account == null) {
      UiMessage(R.string.money_v2_select_a_balance_message)
    } else {
      null
    }
  }

  /**
   * Converts the card id to an Int; a null or non-numeric id yields null.
   */
  private fun resolveCardId(data: Data): Int? {
    return data.childCardId?.toIntOrNull()
  }

  /**
   * Unchecked cast; it throws in Loading or Error, which is why handlers assume a loaded screen.
   */
  private fun State.asData() = this as Data

  /**
   * Modal shown from Data.dialog; AmountNotSelected is its only case, and dismissDialog clears it.
   */
  sealed class Dialog {

    data class AmountNotSelected(
      val title: UiMessage,
      val description: UiMessage,
      val ctaText: UiMessage,
    ) : Dialog()
  }

  /**
   * One-shot UI actions delivered through uiEventQueue and attached to state as uiEvent until
   * cleared.
   */
  sealed class Event : UiEvent() {
    object RunHapticsFeedback : Event()
    data class ShowErrorToast(val message: UiMessage) : Event()

    data class ShowSuccessToast(val message: UiMessage) : Event()

    data class ShowInfoToast(val message: UiMessage) : Event()

    data class NavigateToDeepLink(val deeplink: Uri) : Event()

    data class NavigateAddNote(val currentNote: String?) : Event()

    data class NavigateAddPicture(
      val cardId: Int,
      val currentPictureInfo: PictureInfo?,
    ) : Event()

    data class NavigateToKeypad(
      val initialAmount: BigDecimal,
      val minimumAmount: BigDecimal,
      val minLoadLimitErrorMessage: String,
      val keypadTitle: String,
      val keypadCtaText: String,
      val maxAllowedAmount: BigDecimal,
    ) : Event()

    data class NavigateToSelectSource(val pageTitle: String, val sections: List<SelectionSection>) : Event()

    data class NavigateToSelectDestination(val pageTitle: String, val sections: List<SelectionSection>) : Event()

    object ShakeSourceAccountError : Event()

    object ShakeDestinationAccountError : Event()

    object ClickContactSupport : Event()

    object FinishCompleted : Event()
  }

  /**
   * Every state exposes pageTitle and uiEvent; Loading and Error default to an empty title and no
   * event.
   */
  sealed class State {
    abstract val pageTitle: String?
    abstract val uiEvent: Event?

    data class Loading(override val uiEvent: Event? = null, override val pageTitle: String = "") : State()

    data class Error(override val uiEvent: Event? = null, override val pageTitle: String = "") : State()

    /**
     * Holds both the server-provided options and the user's selections, including source and
     * destination error labels that are set by validation and by the funds check.
     */
    data class Data(
      val amounts: ImmutableList<SelectableAmount>,
      val selectedAmount: SelectableAmount?,
      override val pageTitle: String,
      val navBarTrailingItem: RequestMoneyDTO.NavBarItem,
      val selectedSourceAccount: RequestMoneyDTO.Item.SelectableAccount?,
      val selectedDestinationAccount: RequestMoneyDTO.Item.SelectableAccount?,
      val selectedSourceErrorLabel: UiMessage?,
      val selectedDestinationErrorLabel: UiMessage?,
      val unselectedBalanceText: String,
      val requestScreenData: RequestMoneyDTO.ScreenData,
      val transferScreenData: RequestMoneyDTO.ScreenData,
      val ctaText: String,
      val sourcePageTitle: String,
      val destinationPageTitle: String,
      val keypadPageTitle: String,
      val keypadCtaText: String,
      val addNoteCtaText: String,
      val maximumAllowedAmount: BigDecimal,
      val source: ImmutableList<RequestMoneyDTO.Section>,
      val destination: ImmutableList<RequestMoneyDTO.Section>,
      val requestInProgress: Boolean,
      val childCardId: String?,
      val addPictureButtonVisible: Boolean,
      val pictureInfo: PictureInfo?,
      val note: String?,
      val dialog: Dialog?,
      override val uiEvent: Event?,
    ) : State()
  }

  /**
   * Assisted factory that supplies the per-screen ids and SavedStateHandle, while Dagger injects
   * the repository and analytics.
   */
  @AssistedFactory
  interface Factory : AssistedViewModelFactory {
    fun create(
      @Assisted("sourceId") sourceId: String?,
      @Assisted("destinationId") destinationId: String?,
      @Assisted savedStateHandle: SavedStateHandle,
    ): RequestMoneyViewModel
  }

  companion object {
    private const val TAG = "RequestMoneyViewModel"

    /**
     * Keys under which the note and PictureInfo survive process death; loadInfo reads them back.
     */
    private const val KEY_NOTE = "saved-state:key:note"
    private const val KEY_PICTURE_INFO = "saved-state:key:picture-info"
  }

  /**
   * Removes the event with this id from the queue once the UI has handled it.
   */
  fun clearEvent(id: Long) {
    viewModelScope.launch {
      uiEventQueue.clearEvent(id)
    }
  }

  /**
   * Emission is launched in viewModelScope, so callers do not suspend and the event reaches state
   * on a later emission.
   */
  private fun emitUiEvent(event: Event) {
    viewModelScope.launch {
      uiEventQueue.emitEvent(event)
    }
  }

  /**
   * Each logging helper tags the entry with TAG and adds the MoneyMoveFlow log tag to the given
   * params.
   */
  private fun logi(message: String, params: Map<String, Any> = emptyMap()) {
    GLLog.i(
      TAG,
      message,
      params + LogTag.MoneyMoveFlow.send(),
    )
  }

  private fun logd(message: String, params: Map<String, Any> = emptyMap()) {
    GLLog.d(
      TAG,
      message,
      params + LogTag.MoneyMoveFlow.send(),
    )
  }

  private fun logw(message: String, params: Map<String, Any> = emptyMap()) {
    GLLog.w(
      TAG,
      message,
      params + LogTag.MoneyMoveFlow.send(),
    )
  }

  private fun loge(message: String, params: Map<String, Any> = emptyMap()) {
    GLLog.e(
      TAG,
      message,
      params + LogTag.MoneyMoveFlow.send(),
    )
  }
}
