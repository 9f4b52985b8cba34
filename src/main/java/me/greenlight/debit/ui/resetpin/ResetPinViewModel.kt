/*
 * Runs the debit card PIN set/reset screen, which loads a PIN page from the repository into a
 * WebView and then commits the PIN. Screen arguments come from SavedStateHandle, which setUp may
 * fill before first use. requestWebPage fetches the page URL and moves the state to LoadUrl or
 * UrlRequestFailure. The WebView reports back through a JavaScript bridge and a web client: error
 * codes switch to UrlRequestFailure, and a staged PIN triggers commitPin, which ends in
 * DebitPinResetSuccessfully or an error toast. The exposed state merges the private state flow
 * with the one-shot UI event queue.
 */
package me.greenlight.debit.ui.resetpin

import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import me.greenlight.common.utils.GLLog
import me.greenlight.debit.R
import me.greenlight.debit.data.remote.dto.DebitCardActivationResponseDTO
import me.greenlight.debit.data.remote.dto.DebitPinChangeWebMessage
import me.greenlight.debit.data.remote.repository.CardManagementRepository
import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.debit.ui.UiEventRequest
import me.greenlight.debit.ui.destinations.ResetPinScreenDestination
import me.greenlight.debit.util.DebitWebViewClient
import me.greenlight.debit.util.DebitWebViewJavascriptInterface
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEventQueue

@Suppress("TooManyFunctions")
class ResetPinViewModel @Inject constructor(
    private val repository: CardManagementRepository,
    private val resourceProvider: ResourceProvider,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Parsed once on first access and then cached, so later writes to savedStateHandle no longer
     * change cardId, screenTitle or the success message. If parsing throws
     * IllegalArgumentException, the fallback uses a blank card id and "set" mode, so
     * requestWebPage goes straight to UrlRequestFailure.
     */
    private val screenArgs: ResetPinScreenArgs by lazy {
        try {
            ResetPinScreenDestination.argsFrom(savedStateHandle)
        } catch (e: IllegalArgumentException) {
            ResetPinScreenArgs("", null, null, "set")
        }
    }

    @ExcludeFromGeneratedCoverageReport
    val cardId: String by lazy {
        // Fails if the parsed args hold a null cardId. The fallback args hold a non-null blank id
        // instead.
        screenArgs.cardId!!
    }

    private val uiEventQueue = UiEventQueue()

    @ExcludeFromGeneratedCoverageReport
    val activationResult: DebitCardActivationResponseDTO?
        get() = screenArgs.activationResult?.let {
            // Decoded again from the JSON string on every read, and null when no activation result
            // was passed.
            Json.decodeFromString<DebitCardActivationResponseDTO?>(it)
        }

    /**
     * Only the exact mode "set" picks the set title. Any other value, including null, picks the
     * reset title.
     */
    val screenTitle: String
        get() = resourceProvider.getString(
            when (screenArgs.pinSetMode) {
                "set" -> R.string.title_set_debit_card_pin
                else -> R.string.title_reset_debit_card_pin
            }
        )

    internal val pinChangeSuccessMessage: String
        get() = resourceProvider.getString(
            when (screenArgs.pinSetMode) {
                "set" -> R.string.message_pin_was_set
                else -> R.string.message_pin_was_reset
            }
        )

    /**
     * Has effect only if called before anything reads screenArgs, because the lazy args are read
     * once. Null fields leave any existing saved value in place.
     */
    fun setUp(rootArgs: ResetPinRootArgs) {
        rootArgs.cardId?.let {
            savedStateHandle[ResetPinScreenArgs::cardId.name] = it
        }
        rootArgs.pinSetMode?.let {
            savedStateHandle[ResetPinScreenArgs::pinSetMode.name] = it
        }
    }

    /**
     * Holds the latest screen state without a UI event. Callers read state, which overlays the
     * current queued event.
     */
    val _State: MutableStateFlow<State> by lazy { MutableStateFlow<State>(initialState) }
    val state: StateFlow<State> by lazy {
        // Each State variant copies in the latest queued event, so any change to either source
        // emits again. Events that are not DebitUiEvent become null.
        combine(_State, uiEventQueue.event) { state: State, event ->
            when (state) {
                is State.InitialState -> state.copy(uiEvent = event as? DebitUiEvent)
                is State.UrlRequestFailure -> state.copy(uiEvent = event as? DebitUiEvent)
                is State.LoadUrl -> state.copy(uiEvent = event as? DebitUiEvent)
                is State.DebitPinResetSuccessfully -> state.copy(uiEvent = event as? DebitUiEvent)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = initialState
        )
    }

    private val initialState: State.InitialState
        get() = State.InitialState(
            screenTitle = screenTitle
        )

    /**
     * A blank card id skips the network call. On success the payload url becomes LoadUrl. On
     * failure the error is logged, and handleError shows a toast and sets UrlRequestFailure.
     */
    internal fun requestWebPage() = viewModelScope.launch {
        if (cardId.isBlank()) {
            asUpdatedState(
                State.UrlRequestFailure(
                    screenTitle = screenTitle
                )
            )
            return@launch
        }
        repository.getResetPinPayload(cardId).onFailure {
            GLLog.e(
                LOG_TAG,
                it.stackTraceToString()
            )
            handleError(it)
        }.also {
            if (it.isSuccess) {
                // getOrNull is non-null here because isSuccess was checked just above.
                with(it.getOrNull()!!) {
                    asUpdatedState(
                        State.LoadUrl(
                            url = url,
                            screenTitle = this@ResetPinViewModel.screenTitle
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns a view factory. Only LoadUrl builds a WebView, and every other state gets a plain
     * empty View.
     */
    @ExcludeFromGeneratedCoverageReport
    fun buildWebView(
        state: State
    ): (Context) -> View = { context ->
        if (state is State.LoadUrl) {
            WebView(context).apply {
                webChromeClient = WebChromeClient()
                // JavaScript must be on for the page to call the "Android" bridge registered
                // below.
                settings.javaScriptEnabled = true
                // The page calls this object as window.Android. Each reported integer code goes to
                // onWebViewMessageReceived.
                addJavascriptInterface(
                    DebitWebViewJavascriptInterface { code: Int -> onWebViewMessageReceived(code) },
                    "Android"
                )
                settings.apply {
                    loadsImagesAutomatically = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(false)
                }
                // The client gets handleError with no throwable, which shows the default error
                // message, and onPinStaged.
                webViewClient = DebitWebViewClient(
                    { handleError() },
                    ::onPinStaged
                )
                loadUrl(state.url)
            }
        } else {
            // Return an empty view for other states
            View(context)
        }
    }

    @ExcludeFromGeneratedCoverageReport
    private fun onPinStaged() {
        viewModelScope.launch {
            // Commits the PIN that the web page staged for this card.
            repository.commitPin(cardId).onSuccess {
                // The success toast is shown only when no activation result was passed. The
                // success state still carries the activation result and the button label either
                // way.
                if (activationResult == null) {
                    uiEventQueue.emitEvent(
                        DebitUiEvent.Toast(pinChangeSuccessMessage)
                    )
                }
                asUpdatedState(
                    State.DebitPinResetSuccessfully(
                        activationResult = activationResult,
                        bottomSheetButtonText = resourceProvider.getString(R.string.string_got_it),
                        screenTitle = screenTitle,
                    )
                )
            }.onFailure {
                GLLog.e(LOG_TAG, "Pin commit failure")
                // A failed commit only shows an error toast and leaves the current state
                // unchanged.
                uiEventQueue.emitEvent(
                    DebitUiEvent.Toast(
                        toastMessage = resourceProvider.getString(R.string.error_commit_pin),
                        isError = true
                    )
                )
            }
        }
    }

    @ExcludeFromGeneratedCoverageReport
    private infix fun onWebViewMessageReceived(message: Int) {
        val operation = DebitPinChangeWebMessage.fromCode(message)
        // Each listed error code replaces the state with UrlRequestFailure. Any other code is
        // ignored.
        when (operation) {
            DebitPinChangeWebMessage.INVALID_URL,
            DebitPinChangeWebMessage.TOKEN_EXPIRED_OR_NOT_FOUND,
            DebitPinChangeWebMessage.TOKEN_INVALIDATED_BY_NEWER,
            DebitPinChangeWebMessage.GALILEO_SYSTEM_ERROR,
            DebitPinChangeWebMessage.GALILEO_UNKNOWN_ERROR,
            DebitPinChangeWebMessage.UNKNOWN -> {
                GLLog.e(LOG_TAG, "ERROR -> $operation")
                // Updates the flow directly instead of through asUpdatedState, so no coroutine is
                // launched.
                _State.update {
                    State.UrlRequestFailure(
                        screenTitle = screenTitle
                    )
                }
            }
            else -> {}
        }
    }

    internal fun onEventRequested(uiEventRequested: UiEventRequest) = viewModelScope.launch {
        // A requested event is queued for display, and a consumed one is removed by its id so it
        // is not shown again.
        when (uiEventRequested) {
            is UiEventRequest.UiEventRequested -> uiEventQueue.emitEvent(uiEventRequested.event)
            is UiEventRequest.UiEventConsumed -> uiEventQueue.clearEvent(uiEventRequested.uiEventId)
            else -> require(false)
        }
    }

    /**
     * Uses the throwable's message when there is one. Otherwise it uses the generic loading error
     * string. Queues the toast first, then sets UrlRequestFailure.
     */
    fun handleError(throwable: Throwable? = null) {
        onEventRequested(
            UiEventRequest.UiEventRequested(
                event = DebitUiEvent.Toast(
                    toastMessage = throwable?.message
                        ?: resourceProvider.getString(R.string.error_loading_the_information),
                    isError = true
                )
            )
        )
        asUpdatedState(
            State.UrlRequestFailure(
                screenTitle = screenTitle
            )
        )
    }

    @ExcludeFromGeneratedCoverageReport
    private infix fun asUpdatedState(state: State) = viewModelScope.launch {
        _State.update { state }
    }

    /**
     * Every variant carries the screen title and an optional UI event, so state can copy in the
     * current event whatever the variant.
     */
    sealed class State {
        abstract val uiEvent: DebitUiEvent?
        abstract val screenTitle: String
        data class InitialState(
            override val uiEvent: DebitUiEvent? = null,
            override val screenTitle: String
        ) : State()

        data class UrlRequestFailure(
            override val uiEvent: DebitUiEvent? = null,
            override val screenTitle: String
        ) : State()

        data class LoadUrl(
            val url: String,
            override val uiEvent: DebitUiEvent? = null,
            override val screenTitle: String
        ) : State()

        /**
         * The default label "Done" applies only if no text is passed. onPinStaged always passes
         * the string_got_it resource.
         */
        data class DebitPinResetSuccessfully(
            val activationResult: DebitCardActivationResponseDTO? = null,
            val bottomSheetButtonText: String = "Done",
            override val uiEvent: DebitUiEvent? = null,
            override val screenTitle: String
        ) : State()
    }

    companion object {
        private const val LOG_TAG = "ResetPinViewModel"
    }
}
