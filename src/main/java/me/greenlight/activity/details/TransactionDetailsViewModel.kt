/*
 * Drives a transaction details screen by reading either a full transaction or its id and type from
 * navigation arguments in SavedStateHandle, fetching details from the repository and exposing the
 * result as a State flow. A private MutableStateFlow holds the screen state, and
 * fetchTransactionDetails updates it. The public state merges that value with the latest event
 * from a UiEventQueue. Loaded details are turned into an ordered list of header, notes, info-line,
 * footer and divider items. The notes feature toggle is read both when fetching and when building
 * items, and clearEvent removes a shown event by its id.
 */
package me.greenlight.activity.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.activity.ActivityFeatureToggles
import me.greenlight.activity.R
import me.greenlight.activity.data.TransactionDetails
import me.greenlight.activity.formattedAmount
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.ui.event.ShowMessage
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class TransactionDetailsViewModel @Inject constructor(
  private val savedStateHandle: SavedStateHandle,
  private val repository: TransactionDetailsRepository,
  private val featureToggleProvider: FeatureToggleProvider,
) : ViewModel() {

  private val uiEventQueue = UiEventQueue()
  private val _state = MutableStateFlow<State>(State.Initialized())
  /**
   * Each emission of either the internal state or the event queue rebuilds the public state,
   * copying the current event into whichever variant is active; the flow starts from Initialized
   * and shares only while collected.
   */
  val state: StateFlow<State> = _state
    .combine(uiEventQueue.event) { state, event ->
      return@combine when (state) {
        is State.Data -> state.copy(uiEvent = event)
        is State.Error -> state.copy(uiEvent = event)
        is State.Initialized -> state.copy(uiEvent = event)
        is State.Loading -> state.copy(uiEvent = event)
      }
    }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), State.Initialized())

  init {
    viewModelScope.launch {
      // A full TransactionDetails argument lets the screen render at once; without it, both an id
      // and a type are needed to fetch.
      val transactionDetails = savedStateHandle.get<TransactionDetails>("activity:arg-transaction-details")
      if (transactionDetails == null) {

        val id = savedStateHandle.get<String>("activity:arg-transaction-id")
        val type = savedStateHandle.get<String>("activity:arg-transaction-type")
        if (id == null || type == null) {
          GLLog.e(TAG, "Couldn't load transaction details by id. Reason: Value was not provided id=$id type=$type")
          _state.value = State.Error()
        } else {
          loadTransaction()
        }
      } else {
        // When the loaded flag is absent the passed details count as complete and no fetch
        // happens; false shows them with loading set and triggers a refresh.
        val areTransactionDetailsLoaded = savedStateHandle.get<Boolean>("activity:arg-transaction-details-loaded") ?: true
        _state.value = transactionDetails.toData(isRefreshing = !areTransactionDetailsLoaded)
        if (!areTransactionDetailsLoaded) {
          loadTransaction()
        }
      }
    }
  }

  private fun getTransactionId(): String? {
    // The details argument wins over the separate id argument, so both init paths resolve the id
    // the same way.
    val details = savedStateHandle.get<TransactionDetails?>("activity:arg-transaction-details")
    return if (details != null) details.id else savedStateHandle.get<String>("activity:arg-transaction-id")
  }

  private fun getTransactionType(): String? {
    val details = savedStateHandle.get<TransactionDetails?>("activity:arg-transaction-details")
    // When details were passed, their name field is used as the type.
    return if (details != null) details.name else savedStateHandle.get<String>("activity:arg-transaction-type")
  }

  private fun getChildId(): Int? {
    return savedStateHandle.get<Int>("activity:arg-child-id")
  }

  /**
   * isRefreshing becomes the loading flag of the Data state.
   */
  private fun TransactionDetails.toData(isRefreshing: Boolean): State.Data {
    return State.Data(this, toUiItems(this).toImmutableList(), isRefreshing)
  }

  fun loadTransaction() {
    viewModelScope.launch {
      fetchTransactionDetails()
    }
  }

  private suspend fun fetchTransactionDetails() {
    GLLog.d(TAG, "Starting refresh for transaction details")
    // This snapshot is used for the rest of the call, including the merge and the error fallback,
    // even if the live state changes while the fetch is suspended.
    val state = _state.value
    // Only a Loading state stops a new fetch; a Data state lets the fetch go ahead while its
    // content stays on screen.
    if (state is State.Loading) {
      GLLog.d(TAG, "already loading transaction details. wait..")
      return
    } else {
      val transactionId = getTransactionId()
      if (transactionId == null) {
        GLLog.e(TAG, "Invalid state, requested transaction details load while \"id\" is missing")
        _state.value = State.Error()
      } else {
        val transactionType = getTransactionType()
        if (transactionType == null) {
          GLLog.e(TAG, "Invalid state, requested transaction details load while \"type\" is missing")
          _state.value = State.Error()
        } else {
          if (state is State.Data) {
            GLLog.d(TAG, "Transaction data already exists. Display it while loading")
          } else {
            _state.value = State.Loading()
          }

          try {
            val isTransactionNotesFeatureEnabled =
              featureToggleProvider.isFeatureToggleEnabled(ActivityFeatureToggles.enableTransactionNotes)

            val childId = getChildId()
            // The third argument is the inverse of the notes toggle; childId is null when no child
            // id argument was given.
            val transactionDetails = repository.transactionDetails(transactionId, transactionType, !isTransactionNotesFeatureEnabled, childId)

            GLLog.i(TAG, "Successfully loaded transaction details [id=$transactionId]")

            // Merge freshly loaded details into the ones already shown
            val mergedDetails = if (state is State.Data) {
              // The details held in the starting snapshot are combined with the new ones through
              // plus.
              state.transactionDetails.plus(transactionDetails)
            } else {
              transactionDetails
            }

            _state.value = mergedDetails.toData(isRefreshing = false)
          } catch (e: Exception) {
            GLLog.e(TAG, "Error loading transaction [id=$transactionId]. Reason: ${e.message}")
            // With data already shown, a failure keeps it, clears the loading flag and queues a
            // refresh error message; without data the screen switches to Error.
            if (state is State.Data) {
              _state.value = state.copy(loading = false)
              emitUiEvent(ShowMessage.Error(R.string.transactions_details_screen_refresh_error_message))
            } else {
              _state.value = State.Error()
            }
          }
        }
      }
    }
  }

  private fun toUiItems(transactionDetails: TransactionDetails): List<TransactionDetailsListItem> {
    return buildList {
      // The header falls back to the literal "error" when the amount can't be formatted.
      add(
        TransactionDetailsListItem.Header(
          transactionDetails.formattedAmount() ?: "error",
          transactionDetails.title,
          transactionDetails.subtitle,
          transactionDetails.emoji,
          transactionDetails.status,
        )
      )
      add(TransactionDetailsListItem.Divider)

      // The first note is aligned End and all later ones Start, so with notes [a, b], a gets End
      // and b gets Start.
      val notes = transactionDetails.notes?.mapIndexed { index, note ->
        TransactionDetailsListItem.Notes.Note(
          id = note.id,
          message = note.message,
          createdBy = note.createdBy,
          createdAt = note.createdAt,
          imageUrl = note.imageUrl,
          alignment = if (index == 0) {
            TransactionDetailsListItem.Notes.Note.Alignment.End
          } else {
            TransactionDetailsListItem.Notes.Note.Alignment.Start
          }
        )
      }.orEmpty()

      // The notes section and its divider appear only with the toggle on and at least one note.
      if (featureToggleProvider.isFeatureToggleEnabled(ActivityFeatureToggles.enableTransactionNotes)) {
        if (notes.isNotEmpty()) {
          add(TransactionDetailsListItem.Notes(notes))
          add(TransactionDetailsListItem.Divider)
        }
      }

      // Info lines are shown by ascending order value, not by list position, and get a closing
      // divider only when there is at least one.
      transactionDetails.infoLines.sortedBy { it.order }.forEach {
        add(TransactionDetailsListItem.InfoLine(it.title, it.value))
      }

      if (transactionDetails.infoLines.isNotEmpty()) {
        add(TransactionDetailsListItem.Divider)
      }

      // The footer and final divider are always added, so the shortest list is Header, Divider,
      // Footer, Divider; with two notes and no info lines it becomes Header, Divider, Notes,
      // Divider, Footer, Divider.
      add(TransactionDetailsListItem.Footer)
      add(TransactionDetailsListItem.Divider)
    }
  }

  /**
   * Every variant carries uiEvent so the combine in state can attach the current event to
   * whichever one is active.
   */
  sealed interface State {
    val uiEvent: UiEvent?

    data class Data(
      val transactionDetails: TransactionDetails,
      val items: ImmutableList<TransactionDetailsListItem>,
      val loading: Boolean,
      override val uiEvent: UiEvent? = null
    ) : State

    data class Error(
      override val uiEvent: UiEvent? = null
    ) : State

    data class Initialized(
      override val uiEvent: UiEvent? = null
    ) : State

    data class Loading(
      override val uiEvent: UiEvent? = null
    ) : State
  }

  private suspend fun emitUiEvent(event: UiEvent) {
    uiEventQueue.emitEvent(event)
  }

  /**
   * Clearing is launched in viewModelScope, so it completes after this call returns.
   */
  fun clearEvent(id: Long) {
    viewModelScope.launch {
      uiEventQueue.clearEvent(id)
    }
  }

  companion object {
    const val TAG = "TransactionDetailsViewModel"
  }
}
