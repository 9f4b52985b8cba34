/*
 * Drives a direct deposit details screen: it loads one child's account info from the repository,
 * publishes it as a single state flow, and turns taps into one-shot UI events. A private
 * MutableStateFlow holds Loading, Error or Data, and the public state combines it with the event
 * queue so each emission also carries the pending event. Loading starts in init. The click
 * handlers cast the state to Data, so they must only be called after data has loaded. A finished
 * download's Uri is kept in the state, so a later tap reuses it instead of downloading again.
 */
package me.greenlight.ssg.spend.directdeposit

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.ssg.R
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.spend.SpendRepository
import me.greenlight.ssg.spend.util.FileDownloader
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * childId is passed to the repository as is.
 */
class DirectDepositViewModel @AssistedInject constructor(
    @Assisted private val childId: String?,
    private val fileDownloader: FileDownloader,
    private val repository: SpendRepository,
    private val logger: SsgLogger,
) : ViewModel() {

    /**
     * Every variant carries the pending event, so the screen reads its content and its next action
     * from one value.
     */
    sealed interface UiState {
        val uiEvent: Event?

        data class Loading(
            override val uiEvent: Event?,
        ) : UiState

        data class Error(
            override val uiEvent: Event?,
        ) : UiState

        data class Data(
            override val uiEvent: Event?,
            val title: String,
            val description: String,
            val routingTitle: String,
            val routingNumber: String,
            val accountTitle: String,
            val accountNumber: String,
            val pdfDownloadButton: DirectDepositDTO.Button,
            val helpButton: DirectDepositDTO.Button,
            val disclaimerText: String,
            val downloadedPdfUri: Uri?,
            val downloading: Boolean,
        ) : UiState
    }

    sealed class Event : UiEvent() {
        data class OpenWebUrl(val url: String) : Event()

        data class ShowInfoToast(val message: UiMessage) : Event()

        data class ShowErrorToast(val message: UiMessage) : Event()

        data class PdfDownloadCompleted(val uri: Uri) : Event()

        /**
         * Unlike the toast events, toastMessage is a plain String rather than a UiMessage.
         */
        data class CopyToClipboard(val valueToCopy: String, val toastMessage: String) : Event()
    }

    private val uiEventQueue = UiEventQueue()

    /**
     * Throws ClassCastException unless the current state is Data.
     */
    private fun UiState.asData(): UiState.Data = this as UiState.Data

    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading(null))
    /**
     * The flow re-emits whenever the base state or the queued event changes. An event that is not
     * this class's Event becomes null through the safe cast. WhileSubscribed(5000) keeps the
     * upstream running for five seconds after the last collector leaves, so a brief gap such as a
     * configuration change does not restart it.
     */
    val state: StateFlow<UiState> = combine(_state, uiEventQueue.event) { state, event ->
        val uiEvent = event as? Event
        // Loading and Error hold only the event, so they are rebuilt rather than copied.
        when (state) {
            is UiState.Loading -> UiState.Loading(uiEvent)
            is UiState.Error -> UiState.Error(uiEvent)
            is UiState.Data -> state.copy(uiEvent = uiEvent)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = _state.value,
    )

    /**
     * The fetch starts at construction, so the first collector sees Loading or a later state.
     */
    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch {
            // Resetting to Loading lets a retry from Error show progress again; it also discards
            // any cached PDF Uri.
            _state.update { UiState.Loading(null) }
            val result = repository.getDirectDepositInfo(childId)
            result.onFailure { error ->
                logger.e(
                    TAG,
                    "Couldn't load direct deposit screen info. Reason: $error",
                )
                // A failure only logs and switches to Error; no toast event is emitted.
                _state.update { UiState.Error(null) }
            }
            if (result.isSuccess) {
                // getOrThrow cannot throw here, because isSuccess was checked first.
                val directDepositInfo = result.getOrThrow()
                _state.update {
                    // The subtitle becomes the description and the disclaimer becomes
                    // disclaimerText. The download starts idle, with no cached Uri.
                    UiState.Data(
                        uiEvent = null,
                        title = directDepositInfo.title,
                        description = directDepositInfo.subtitle,
                        routingTitle = directDepositInfo.routingTitle,
                        routingNumber = directDepositInfo.routingNumber,
                        accountTitle = directDepositInfo.accountTitle,
                        accountNumber = directDepositInfo.accountNumber,
                        pdfDownloadButton = directDepositInfo.downloadButton,
                        helpButton = directDepositInfo.helpButton,
                        disclaimerText = directDepositInfo.disclaimer,
                        downloadedPdfUri = null,
                        downloading = false,
                    )
                }
            }
        }
    }

    fun onClickDownloadForm() {
        // This snapshot is reused below, both for the downloading flag and for the download link.
        val state = _state.value.asData()
        if (state.downloadedPdfUri != null) {
            // A Uri cached from an earlier download is emitted again instead of downloading a
            // second time.
            pdfDownloaded(state.downloadedPdfUri)
        } else {
            emitUiEvent(Event.ShowInfoToast(UiMessage(R.string.ssg_pdf_download_start)))
            _state.update { state.copy(downloading = true) }
            viewModelScope.launch {
                // runCatching turns any exception from downloadFile into a failed Result, so the
                // coroutine does not crash.
                val result = runCatching {
                    fileDownloader.downloadFile(
                        url = state.pdfDownloadButton.link,
                    )
                }

                // handle failure case
                result.onFailure {
                    logger.e(
                        TAG,
                        "Couldn't download direct deposit form",
                    )
                    emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.ssg_generic_error_message)))
                }

                // handle success and send updated UI state
                result.onSuccess { uri ->
                    _state.update { it.asData().copy(downloadedPdfUri = uri) }
                    // The Uri is stored before the event is emitted, so a later tap takes the
                    // cached branch.
                    pdfDownloaded(uri)
                }
                // This runs after either outcome and clears the flag that was set before the
                // launch.
                _state.update { it.asData().copy(downloading = false) }
            }
        }
    }

    private fun pdfDownloaded(downloadedFileUri: Uri) {
        emitUiEvent(Event.PdfDownloadCompleted(downloadedFileUri))
    }

    fun onClickLearnMore() {
        val helpButton = _state.value.asData().helpButton
        emitUiEvent(Event.OpenWebUrl(helpButton.link))
    }

    fun onClickCopy(value: String, message: String) {
        emitUiEvent(Event.CopyToClipboard(value, message))
    }

    private fun emitUiEvent(event: Event) {
        // Emitting in a launched coroutine lets callers stay non-suspending.
        viewModelScope.launch { uiEventQueue.emitEvent(event) }
    }

    fun clearEvent(id: Long) {
        // The id is passed through to the queue, which decides what it clears.
        viewModelScope.launch { uiEventQueue.clearEvent(id) }
    }

    companion object {
        private const val TAG = "DirectDepositViewModel"
    }

    /**
     * Dagger supplies the injected dependencies, and the caller provides childId when creating the
     * view model.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(
            childId: String?,
        ): DirectDepositViewModel
    }
}
