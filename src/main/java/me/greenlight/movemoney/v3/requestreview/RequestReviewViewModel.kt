package me.greenlight.movemoney.v3.requestreview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.movemoney.R
import me.greenlight.movemoney.ui.picture.PictureInfo
import me.greenlight.movemoney.v2.LogTag
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * Review of one money request: the parent approves it (with an optional note and picture) or
 * declines it. An approval the parent wallet can't cover comes back as a wallet-short challenge,
 * answered from the sheet with the wallet to debit.
 */
class RequestReviewViewModel @AssistedInject constructor(
    private val repository: RequestReviewRepository,
    @Assisted private val accountId: String,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val uiEventQueue = UiEventQueue()
    private val _state = MutableStateFlow<RequestReviewState>(RequestReviewState.Loading(null))

    // Attaches the pending UI event to the current state and keeps note/picture across process death.
    val state: StateFlow<RequestReviewState> = combine(_state, uiEventQueue.event) { state, uiEvent ->
        val event = uiEvent as? RequestReviewEvent
        when (state) {
            is RequestReviewState.Loading -> state.copy(uiEvent = event)
            is RequestReviewState.Error -> state.copy(uiEvent = event)
            is RequestReviewState.Loaded -> state.copy(uiEvent = event)
        }
    }
        .onEach { state ->
            if (state is RequestReviewState.Loaded) {
                savedStateHandle[KEY_NOTE] = state.parentNote
                savedStateHandle[KEY_PICTURE_INFO] = state.parentPictureInfo
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            _state.value,
        )

    private var confirmCancel: RequestReviewDTO.ConfirmCancel? = null

    init {
        loadInfo()
    }

    private fun loadInfo() {
        _state.update { RequestReviewState.Loading(null) }
        viewModelScope.launch {
            repository.getScreenDetails(accountId)
                .onFailure { e ->
                    loge("Error loading request review screen. Reason: ${e.message}")
                    _state.update { RequestReviewState.Error(null) }
                }
                .onSuccess { detail ->
                    confirmCancel = detail.confirmCancelDialog
                    _state.update {
                        RequestReviewState.Loaded(
                            childAvatar = detail.childAvatar,
                            requestedAmount = detail.requestedAmount,
                            title = detail.title,
                            subtitle = detail.subtitle,
                            childNote = detail.childNote,
                            parentNote = savedStateHandle[KEY_NOTE],
                            parentPictureInfo = savedStateHandle[KEY_PICTURE_INFO],
                            addNoteHint = detail.addNoteHint,
                            primaryCta = detail.primaryCta,
                            secondaryCta = detail.secondaryCta,
                            childCardId = detail.childCardId,
                            primaryActionInProgress = false,
                            secondaryActionInProgress = false,
                            walletShortChallenge = null,
                            confirmCancelDialog = null,
                            uiEvent = null,
                        )
                    }
                }
        }
    }

    fun onRetry() {
        loadInfo()
    }

    fun onNoteChanged(note: String) {
        updateLoaded { it.copy(parentNote = note) }
    }

    fun onPictureChanged(pictureInfo: PictureInfo?) {
        updateLoaded { it.copy(parentPictureInfo = pictureInfo) }
    }

    fun onAddNoteClicked() {
        val loaded = _state.value as? RequestReviewState.Loaded ?: return
        emitUiEvent(RequestReviewEvent.NavigateToAddNote(currentNote = loaded.parentNote.orEmpty()))
    }

    fun onAddPictureClicked() {
        val loaded = _state.value as? RequestReviewState.Loaded ?: return
        val cardId = loaded.childCardId.toIntOrNull()
        if (cardId == null) {
            loge("Can't add a picture. Child card id ${loaded.childCardId} is not a number")
            emitUiEvent(RequestReviewEvent.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
            return
        }
        emitUiEvent(
            RequestReviewEvent.NavigateToAddPicture(
                cardId = cardId,
                currentPictureInfo = loaded.parentPictureInfo,
            )
        )
    }

    fun onWalletShortItemSelected(itemId: String) {
        updateLoaded { loaded ->
            loaded.copy(walletShortChallenge = loaded.walletShortChallenge?.copy(selectedId = itemId))
        }
    }

    fun onDismissWalletShortSheet() {
        updateLoaded { it.copy(walletShortChallenge = null) }
    }

    fun onDismissConfirmDialog() {
        updateLoaded { it.copy(confirmCancelDialog = null) }
    }

    fun onCtaClicked(cta: RequestReviewDTO.CtaButton) {
        val loaded = _state.value as? RequestReviewState.Loaded ?: return
        // A CTA of the confirm dialog answers it, so the dialog closes first.
        val fromConfirmDialog = loaded.confirmCancelDialog != null
        if (fromConfirmDialog) {
            onDismissConfirmDialog()
        }
        when (cta.action) {
            RequestReviewDTO.Action.Approve -> approve(walletFunding = null, userAllowedMinimumDeposit = null)
            RequestReviewDTO.Action.Decline -> {
                val dialog = confirmCancel
                if (!fromConfirmDialog && dialog != null) {
                    updateLoaded {
                        it.copy(
                            confirmCancelDialog = ConfirmCancelDialog(
                                title = dialog.title,
                                subtitle = dialog.subtitle,
                                primaryCta = dialog.primaryCta,
                                secondaryCta = dialog.secondaryCta,
                            )
                        )
                    }
                } else {
                    decline()
                }
            }
            RequestReviewDTO.Action.WalletFundingTransfer -> {
                val challenge = loaded.walletShortChallenge
                val item = challenge?.items?.firstOrNull { it.id == challenge.selectedId }
                approve(walletFunding = item?.walletFunding, userAllowedMinimumDeposit = true)
            }
            RequestReviewDTO.Action.WalletFundingCancel -> onDismissWalletShortSheet()
        }
    }

    private fun approve(walletFunding: Map<String, String>?, userAllowedMinimumDeposit: Boolean?) {
        val loaded = _state.value as? RequestReviewState.Loaded ?: return
        updateLoaded { it.copy(primaryActionInProgress = true) }
        viewModelScope.launch {
            repository.approveRequest(
                requestId = accountId,
                message = loaded.parentNote,
                imageUuid = loaded.parentPictureInfo?.uuid,
                walletFunding = walletFunding,
                userAllowedMinimumDeposit = userAllowedMinimumDeposit,
            ).onFailure { e ->
                loge("Error approving request. Reason: ${e.message}")
                onSubmitFailed(UiMessage(R.string.money_v2_general_error))
            }.onSuccess { response ->
                when (response) {
                    is RequestReviewDTO.Submit.Response.Success ->
                        emitUiEvent(RequestReviewEvent.FinishCompleted(RequestReviewResult.Success(response.message)))

                    is RequestReviewDTO.Submit.Response.Failure -> onSubmitFailed(UiMessage(response.message))

                    is RequestReviewDTO.Submit.Response.WalletShortChallenge -> updateLoaded {
                        it.copy(
                            primaryActionInProgress = false,
                            walletShortChallenge = WalletShortChallenge(
                                title = response.title,
                                subtitle = response.subtitle,
                                items = response.items?.toImmutableList(),
                                primaryCta = response.primaryCta,
                                secondaryCta = response.secondaryCta,
                                selectedId = response.selectedId ?: response.items?.firstOrNull()?.id,
                            ),
                        )
                    }
                }
            }
        }
    }

    private fun decline() {
        val loaded = _state.value as? RequestReviewState.Loaded ?: return
        updateLoaded { it.copy(secondaryActionInProgress = true) }
        viewModelScope.launch {
            repository.declineRequest(
                requestId = accountId,
                message = loaded.parentNote,
                imageUuid = loaded.parentPictureInfo?.uuid,
            ).onFailure { e ->
                loge("Error declining request. Reason: ${e.message}")
                onSubmitFailed(UiMessage(R.string.money_v2_general_error))
            }.onSuccess { response ->
                when (response) {
                    is RequestReviewDTO.Submit.Response.Success ->
                        emitUiEvent(RequestReviewEvent.FinishCompleted(RequestReviewResult.Info(response.message)))

                    is RequestReviewDTO.Submit.Response.Failure -> onSubmitFailed(UiMessage(response.message))

                    is RequestReviewDTO.Submit.Response.WalletShortChallenge -> {
                        loge("Unexpected wallet short challenge for a declined request")
                        onSubmitFailed(UiMessage(R.string.money_v2_general_error))
                    }
                }
            }
        }
    }

    private fun onSubmitFailed(message: UiMessage) {
        updateLoaded { it.copy(primaryActionInProgress = false, secondaryActionInProgress = false) }
        emitUiEvent(RequestReviewEvent.ShowErrorToast(message))
    }

    private fun updateLoaded(block: (RequestReviewState.Loaded) -> RequestReviewState.Loaded) {
        _state.update { state -> if (state is RequestReviewState.Loaded) block(state) else state }
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    private fun emitUiEvent(event: RequestReviewEvent) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    private fun loge(message: String) {
        GLLog.e(TAG, message, mapOf(LogTag.MoneyMoveFlow.move()))
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(
            @Assisted accountId: String,
            @Assisted handle: SavedStateHandle,
        ): RequestReviewViewModel
    }

    companion object {
        private const val TAG = "RequestReviewViewModel"
        private const val KEY_NOTE = "saved-state:key:note"
        private const val KEY_PICTURE_INFO = "saved-state:key:picture-info"
    }
}
